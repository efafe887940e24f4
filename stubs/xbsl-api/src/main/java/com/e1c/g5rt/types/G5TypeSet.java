// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.types;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** Sets of types: the types that a value, a parameter or a result may have. */
public final class G5TypeSet {

    private G5TypeSet() {
    }

    @SafeVarargs
    public static <T extends IG5Type> Set<T> typeSet(T... types) {
        return ImmutableSet.copyOf(types);
    }
}
