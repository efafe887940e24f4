/*
 * Runtime side of the CryptoPro key store. It takes its constructor list from
 * CryptoProKeyStoreCtMetaObject and maps constructor number 0 to the delegate's constructor with
 * the store-type string. Any other number throws IllegalStateException with that number as its
 * message.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class CryptoProKeyStoreRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<IMetaConstructor> ctors;
    private final ICryptoProKeyStoreBslInterface impl;

    public CryptoProKeyStoreRtMetaObject(ICryptoProKeyStoreBslInterface impl)
    {
        this.impl = impl;
        this.ctors = createConstructorList(CryptoProKeyStoreCtMetaObject.INSTANCE);
    }

    public G5TypeSpec owner()
    {
        return CryptoProKeyStoreCtMetaObject.OWNER;
    }

    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
    {
        switch (number)
        {
            case 0:
                // The String cast throws ClassCastException for a non-string argument, while null
                // passes through to the delegate.
                return impl.constructor((String) params[0]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors()
    {
        return ctors;
    }
}
