/*
 * Runtime counterpart of CryptoManagerCtMetaObject. Numbered calls 0 to 3 go one-to-one to the
 * ICryptoManagerBslInterface delegate in the compile-time entry order, and any other number throws
 * IllegalStateException. getInstance returns whatever the delegate's getInstance returns.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class CryptoManagerRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<IMetaMethod> methods;
    private final ICryptoManagerBslInterface impl;

    public CryptoManagerRtMetaObject(ICryptoManagerBslInterface impl)
    {
        this.impl = impl;
        this.methods = createMethodsList(0, CryptoManagerCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    public G5TypeSpec owner()
    {
        return CryptoManagerCtMetaObject.OWNER;
    }

    /**
     * The delegate decides whether repeated calls get the same object. The process argument is not
     * passed on.
     */
    public Object getInstance(IBslProcess bslProcess)
    {
        return impl.getInstance();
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
                // This is the only case with an argument. The String cast throws
                // ClassCastException for a non-string and lets null through.
                return impl.getCryptoProvider(receiver, (String) params[0]);
            case 1:
                return impl.getCryptoPro(receiver);
            case 2:
                return impl.getCryptoProJcsp(receiver);
            case 3:
                return impl.getBouncyCastle(receiver);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
