// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;

/** A compile-time meta object: a type with no members unless a subclass gives them. */
public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject {

    public abstract G5TypeSpec owner();

    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return List.of();
    }

    @Override
    public List<? extends ICompileTimeMetaMethod> getStaticMetaMethods() {
        return List.of();
    }

    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return List.of();
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return List.of();
    }
}
