/*
 * Runtime counterpart of the PKCS#12 key store description. It takes its method and constructor
 * descriptions from Pkcs12KeyStoreCtMetaObject.INSTANCE and turns numbered calls into calls on the
 * supplied Pkcs12KeyStoreBslInterface. callMethodN and create both switch on an index whose values
 * 0 to 2 follow the order of the compile-time lists.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class Pkcs12KeyStoreRtMetaObject
        extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<IMetaMethod> methods;

    private final List<IMetaConstructor> ctors;

    /**
     * Receives every method and constructor call; set once in the constructor and never replaced.
     */
    private final Pkcs12KeyStoreBslInterface impl;

    public Pkcs12KeyStoreRtMetaObject(Pkcs12KeyStoreBslInterface impl) {
        this.impl = impl;
        // Descriptions come from the compile-time singleton, so the compile-time and runtime views
        // list the same members in the same order.
        this.methods = createMethodsList(0, Pkcs12KeyStoreCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.ctors = createConstructorList(Pkcs12KeyStoreCtMetaObject.INSTANCE);
    }

    public G5TypeSpec owner() {
        return Pkcs12KeyStoreCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    /**
     * Password is cast to String from params[0] for ToBytes and from params[1] for the write
     * methods; a value of any other class fails with ClassCastException. The write methods return
     * null because their descriptors declare no result. Any index outside 0 to 2 throws
     * IllegalStateException carrying the number.
     */
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                return impl.toBytes(receiver, (String) params[0]);
            }
            case 1: {
                impl.writeToStream(receiver, params[0], (String) params[1]);
                return null;
            }
            case 2: {
                // Only writeToFile and constructorFromFile are passed bslProcess; the other calls
                // receive only the receiver and the parameters.
                impl.writeToFile(receiver, params[0], (String) params[1], bslProcess);
                return null;
            }
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    /**
     * The type argument plays no part in dispatch; number alone selects the overload. Case 0
     * ignores params entirely.
     */
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0:
                return impl.constructor();
            case 1:
                return impl.constructorFromData(params[0], (String) params[1]);
            case 2:
                return impl.constructorFromFile(params[0], (String) params[1], bslProcess);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return this.ctors;
    }
}
