/*
 * Runtime dispatcher for the digital certificate type: it builds its lists from
 * DigitalCertificateCtMetaObject.INSTANCE. It forwards numbered method calls, property reads and
 * constructions to the injected implementation. No property can be set through it, and every value
 * goes to the implementation without a cast.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;

import java.util.List;

public final class DigitalCertificateRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<IMetaMethod> methods;

    private final List<IMetaProperty> properties;

    private final List<IMetaConstructor> ctors;

    /**
     * Target of all dispatched calls; besides it the object holds only the three lists.
     */
    private final IDigitalCertificateBslInterface impl;

    public DigitalCertificateRtMetaObject(IDigitalCertificateBslInterface impl)
    {
        this.impl = impl;
        methods = createMethodsList(0, DigitalCertificateCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(DigitalCertificateCtMetaObject.INSTANCE);
        ctors = createConstructorList(DigitalCertificateCtMetaObject.INSTANCE);
    }

    public G5TypeSpec owner()
    {
        return DigitalCertificateCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    /**
     * Ten methods numbered 0 to 9. Only writeToStream and writeToFile return null after the call,
     * and only writeToFile also receives the process. Any other number throws
     * IllegalStateException with the number as message.
     */
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        switch (number) {
            case 0: {
                return impl.checkValidity(receiver, params[0]);
            }
            case 1: {
                return impl.checkSignature(receiver, params[0], params[1]);
            }
            case 2: {
                return impl.makeChain(receiver, params[0], params[1]);
            }
            case 3: {
                return impl.breakChain(receiver);
            }
            case 4: {
                return impl.toBytes(receiver);
            }
            case 5: {
                impl.writeToStream(receiver, params[0]);
                return null;
            }
            case 6: {
                impl.writeToFile(receiver, params[0], bslProcess);
                return null;
            }
            case 7: {
                return impl.getIssuerAttributes(receiver);
            }
            case 8: {
                return impl.getSubjectAttributes(receiver);
            }
            case 9: {
                return impl.toString(receiver);
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public List<? extends IMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    /**
     * Eight read-only properties numbered 0 to 7. Only the version at 0 goes through
     * MetaUtils.asNum; the other values are returned as the implementation gives them.
     */
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
        switch (number) {
            case 0: {
                return MetaUtils.asNum(impl.getVersion(receiver));
            }
            case 1: {
                return impl.getSerialNumber(receiver);
            }
            case 2: {
                return impl.getIssuer(receiver);
            }
            case 3: {
                return impl.getSubject(receiver);
            }
            case 4: {
                return impl.getValidFrom(receiver);
            }
            case 5: {
                return impl.getValidTo(receiver);
            }
            case 6: {
                return impl.getPublicKey(receiver);
            }
            case 7: {
                return impl.getIssuerCertificate(receiver);
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    /**
     * Throws for every number, because no property of this type has a setter.
     */
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        throw new IllegalStateException(Integer.toString(number));
    }

    /**
     * Number 0 builds a certificate from a data value and 1 from a file. Like writeToFile, the
     * file variant also receives bslProcess.
     */
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
    {
        switch (number) {
            case 0: {
                return impl.constructorFromData(
                    params[0]
                );
            }
            case 1: {
                return impl.constructorFromFile(
                    params[0], bslProcess
                );
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors()
    {
        return ctors;
    }
}
