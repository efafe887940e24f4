// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.mogen.rtlib), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

/** A constructor at compile time. */
public final class CompileTimeMetaConstructor extends ParameterCollection {

    private CompileTimeMetaConstructor(G5TypeSpec owner, Collection<? extends IG5Type>[] parameterTypes, String[][] terms,
            Object[] defaults) {
        super(owner, parameterTypes, terms, defaults);
    }

    /** A constructor with no parameters. */
    public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Set<?> annotations) {
        return ctor(owner, new Collection[0], new String[0][], new Object[0], new Set[0], annotations);
    }

    /** A constructor with, for each parameter, its types, its English and Russian names, its default and tags. */
    public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Collection<? extends IG5Type>[] parameterTypes,
            String[][] terms, Object[] defaults, Set<?>[] tags, Set<?> annotations) {
        return new CompileTimeMetaConstructor(owner, parameterTypes, terms, defaults);
    }
}
