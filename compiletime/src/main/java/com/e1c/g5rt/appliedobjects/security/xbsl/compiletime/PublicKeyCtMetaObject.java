/*
 * Compile-time description of the public key type, with the same shape as the private key one. It
 * declares a parameterless ToString method that returns a String and a String property named
 * Algorithm. Both lists are immutable and built once for the shared INSTANCE.
 * PublicKeyRtMetaObject builds its runtime lists from them and dispatches index 0 of each.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.PublicKeyType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class PublicKeyCtMetaObject extends CompileMetaObjectBase {

    /**
     * Must precede INSTANCE: static initialization runs top to bottom, and the list builders
     * called while INSTANCE is constructed read OWNER.
     */
    public static final G5TypeSpec OWNER = PublicKeyType.INSTANCE;

    public static final PublicKeyCtMetaObject INSTANCE = new PublicKeyCtMetaObject();

    private final List<ICompileTimeMetaMethod> methods = createMethodsList();

    private PublicKeyCtMetaObject() {
    }

    /**
     * The meth call passes ObjectG5Type.INSTANCE in the third slot and no parameter arrays, just a
     * String result set and an empty set.
     */
    private static List<ICompileTimeMetaMethod> createMethodsList() {
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1)
                .add(CompileTimeMetaMethods.meth(
                        OWNER,
                        Term.term(
                                "ToString",
                                "ВСтроку"
                        ),
                        ObjectG5Type.INSTANCE,
                        G5TypeSet.typeSet(StringG5Type.INSTANCE),
                        Collections.emptySet()
                ))
                .build();
    }

    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    /**
     * Built during construction like methods; it relies on the same static ordering of OWNER
     * before INSTANCE.
     */
    private final List<ICompileTimeMetaProperty> properties = createPropertiesList();

    /**
     * PublicKeyRtMetaObject.getPropertyN handles only index 0, so any property added here needs
     * its own case there.
     */
    private static List<ICompileTimeMetaProperty> createPropertiesList() {
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(1)
                .add(CompileTimeMetaProperty.prop(
                        OWNER,
                        Term.term(
                                "Algorithm",
                                "Алгоритм"
                        ),
                        null,
                        G5TypeSet.typeSet(StringG5Type.INSTANCE),
                        false,
                        Collections.emptySet()
                ))
                .build();
    }

    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    public G5TypeSpec owner() {
        return OWNER;
    }

}
