// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

public final class ReadableMapG5Type extends G5TypeSpec {

    public static final ReadableMapG5Type INSTANCE = new ReadableMapG5Type();

    private ReadableMapG5Type() {
        super("ReadableMap", "ЧитаемоеСоответствие");
    }

    /** Gives this type with its element types: the types of the keys, then of the values. */
    @SafeVarargs
    public final IG5Type specialize(Set<? extends IG5Type>... elementTypes) {
        return new SpecializedG5Type(this, elementTypes);
    }
}
