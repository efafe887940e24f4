/*
 * Runtime counterpart of CertificateStoreCtMetaObject. It builds its method list from that
 * singleton's entries and turns each numbered call into one call on the
 * ICertificateStoreBslInterface delegate. Case numbers follow the compile-time entry order, from
 * GetAliases at 0 to Size at 8, and an unknown number throws IllegalStateException.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;

import java.util.List;

public final class CertificateStoreRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<IMetaMethod> methods;
    private final ICertificateStoreBslInterface impl;

    public CertificateStoreRtMetaObject(ICertificateStoreBslInterface impl)
    {
        this.impl = impl;
        // Built from the compile-time singleton, so this class declares no method descriptors of
        // its own.
        this.methods = createMethodsList(0, CertificateStoreCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    public G5TypeSpec owner()
    {
        return CertificateStoreCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        switch (number)
        {
            case 0:
                return impl.getAliases(receiver);
            case 1:
                return impl.getCertificates(receiver);
            case 2:
                // The String and ByteString casts match the declared argument types. An argument
                // of another type raises ClassCastException here, while null passes through to the
                // delegate.
                return impl.findCertificate(receiver, (String) params[0]);
            case 3:
                return impl.findBySerialNumber(receiver, (ByteString) params[0]);
            case 4:
                return impl.findBySubject(receiver, (String) params[0]);
            case 5:
                // The certificate argument is passed without a cast. AddCertificate and Delete
                // have no result, so null is returned after the call.
                impl.addCertificate(receiver, (String) params[0], params[1]);
                return null;
            case 6:
                impl.delete(receiver, (String) params[0]);
                return null;
            case 7:
                return impl.contains(receiver, (String) params[0]);
            case 8:
                // The delegate's size goes through MetaUtils.asNum before it is returned, in line
                // with the Number result declared for Size.
                return MetaUtils.asNum(impl.size(receiver));
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
