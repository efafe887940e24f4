/*
 * Runtime side of the private key description. It uses lists built from
 * PrivateKeyCtMetaObject.INSTANCE and forwards ToString and the Algorithm getter to the supplied
 * IPrivateKeyBslInterface.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class PrivateKeyRtMetaObject
        extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<IMetaMethod> methods;

    private final List<IMetaProperty> properties;

    private final IPrivateKeyBslInterface impl;

    public PrivateKeyRtMetaObject(IPrivateKeyBslInterface impl) {
        this.impl = impl;
        // Lists come from the compile-time singleton, so the member order matches the switch
        // indices below.
        this.methods = createMethodsList(0, PrivateKeyCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(PrivateKeyCtMetaObject.INSTANCE);
    }

    public G5TypeSpec owner() {
        return PrivateKeyCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    /**
     * Index 0 is ToString, the only method; the receiver is passed through uncast and the
     * implementation decides how to render it. Any other number throws IllegalStateException
     * carrying the number.
     */
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                return impl.toString(receiver);
            }
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    /**
     * Index 0 reads Algorithm from the receiver; no other property index is handled.
     */
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        switch (number) {
            case 0:
                return impl.getAlgorithm(receiver);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    /**
     * Throws for every number, including 0, so Algorithm cannot be assigned through this object.
     */
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
