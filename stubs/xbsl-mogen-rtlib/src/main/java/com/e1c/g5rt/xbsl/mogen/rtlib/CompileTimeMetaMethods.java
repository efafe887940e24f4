// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.mogen.rtlib), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.Set;

/** Methods at compile time. */
public final class CompileTimeMetaMethods {

    private CompileTimeMetaMethods() {
    }

    /** A method with no parameters; overriddenType is the type whose method it overrides, if any. */
    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term term, IG5Type overriddenType,
            Set<? extends IG5Type> resultTypes, Set<?> annotations) {
        return meth(owner, term, overriddenType, resultTypes, new Collection[0], new String[0][], new Object[0],
                new Set[0], annotations);
    }

    /** A method with, for each parameter, its types, its English and Russian names, its default and tags. */
    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term term, IG5Type overriddenType,
            Set<? extends IG5Type> resultTypes, Collection<? extends IG5Type>[] parameterTypes, String[][] terms,
            Object[] defaults, Set<?>[] tags, Set<?> annotations) {
        return new Method(owner, term, overriddenType, resultTypes, parameterTypes, terms, defaults);
    }

    private static final class Method extends ParameterCollection implements ICompileTimeMetaMethod {

        private final Term name;

        private final IG5Type overriddenType;

        private final Set<? extends IG5Type> resultTypes;

        Method(G5TypeSpec owner, Term name, IG5Type overriddenType, Set<? extends IG5Type> resultTypes,
                Collection<? extends IG5Type>[] parameterTypes, String[][] terms, Object[] defaults) {
            super(owner, parameterTypes, terms, defaults);
            this.name = name;
            this.overriddenType = overriddenType;
            this.resultTypes = resultTypes;
        }

        @Override
        public Term getName() {
            return name;
        }

        @Override
        public Set<? extends IG5Type> getResultTypes() {
            return resultTypes;
        }
    }
}
