/*
 * Runs key-store method calls at run time. The constructor mirrors the compile-time descriptions
 * of KeyStoreCtMetaObject into its own method list. callMethodN maps a method index to the
 * matching call on the supplied IKeyStoreBslInterface and casts the string arguments to String.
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

public final class KeyStoreRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<IMetaMethod> methods;
    /**
     * Raw type, so the target, key and certificate pass through as plain Object.
     */
    private final IKeyStoreBslInterface impl;

    public KeyStoreRtMetaObject(IKeyStoreBslInterface impl) {
        this.impl = impl;
        methods = createMethodsList(0, KeyStoreCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    public G5TypeSpec owner() {
        return KeyStoreCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    public Object callMethodN(
            int n,
            Object target,
            Object[] args,
            IBslProcess process
    ) {
        // The indices follow the order of KeyStoreCtMetaObject's list, and args holds the
        // parameters in declared order. For example, in case 1 args[1] is the key and args[3] the
        // certificate.
        switch (n) {
            case 0: // НайтиЗакрытыйКлюч(Псевдоним, Пароль)
            {
                return impl.findPrivateKey(target, (String) args[0], (String) args[1]);
            }
            case 1: // ДобавитьЗакрытыйКлюч(Псевдоним, Ключ, Пароль, Сертификат)
            {
                impl.addPrivateKey(target, (String) args[0], args[1], (String) args[2], args[3]);
                // Returns null because addPrivateKey has no result.
                return null;
            }
            default:
                // Any index other than 0 or 1 fails, with the index as the message.
                throw new IllegalStateException(Integer.toString(n));
        }
    }
}
