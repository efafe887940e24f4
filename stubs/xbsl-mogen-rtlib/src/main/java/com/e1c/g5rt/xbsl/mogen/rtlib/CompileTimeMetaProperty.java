// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.mogen.rtlib), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.Set;

/** A property at compile time. */
public final class CompileTimeMetaProperty implements ICompileTimeMetaProperty {

    private final G5TypeSpec owner;

    private final Term name;

    private final Set<? extends IG5Type> types;

    private final boolean writable;

    private CompileTimeMetaProperty(G5TypeSpec owner, Term name, Set<? extends IG5Type> types, boolean writable) {
        this.owner = owner;
        this.name = name;
        this.types = types;
        this.writable = writable;
    }

    public static CompileTimeMetaProperty prop(G5TypeSpec owner, Term term, Set<?> annotations,
            Set<? extends IG5Type> typeSet, boolean writable, Set<?> tags) {
        return new CompileTimeMetaProperty(owner, term, typeSet, writable);
    }

    @Override
    public Term getName() {
        return name;
    }

    @Override
    public Set<? extends IG5Type> getTypes() {
        return types;
    }

    @Override
    public boolean isWritable() {
        return writable;
    }
}
