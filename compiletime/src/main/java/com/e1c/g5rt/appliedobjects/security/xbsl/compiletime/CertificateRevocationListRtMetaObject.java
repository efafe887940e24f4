/*
 * Routes calls on a certificate revocation list to the ICertificateRevocationListBslInterface
 * delegate passed to the constructor. The constructor takes the method, property and constructor
 * descriptor lists from the CertificateRevocationListCtMetaObject singleton once, and the getters
 * only hand them out afterwards. Each dispatch method turns an integer number into exactly one
 * delegate call and passes the receiver and arguments through without casts. An unknown number
 * throws IllegalStateException with that number as its message. Only writeToFile and
 * constructorFromFile also receive the IBslProcess.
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

import java.util.List;

public final class CertificateRevocationListRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<IMetaMethod> methods;
    private final List<IMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    /**
     * Delegate that does the real work. Every case below forwards to it, and it is never replaced
     * after construction.
     */
    private final ICertificateRevocationListBslInterface impl;

    public CertificateRevocationListRtMetaObject(ICertificateRevocationListBslInterface impl)
    {
        this.impl = impl;
        this.methods = createMethodsList(0, CertificateRevocationListCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(CertificateRevocationListCtMetaObject.INSTANCE);
        // All three descriptor sets come from the same singleton, so methods, properties and
        // constructors describe one type.
        this.ctors = createConstructorList(CertificateRevocationListCtMetaObject.INSTANCE);
    }

    public G5TypeSpec owner()
    {
        return CertificateRevocationListCtMetaObject.OWNER;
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
                return impl.verifySignature(receiver, params[0]);
            case 1:
                return impl.getRevokedCertificates(receiver);
            case 2:
                return impl.getRevokedCertificate(receiver, params[0]);
            case 3:
                return impl.toBytes(receiver);
            case 4:
                // The write operations yield no value, so the dispatcher returns null after the
                // call to fill its Object result.
                impl.writeToStream(receiver, params[0]);
                return null;
            case 5:
                impl.writeToFile(receiver, params[0], bslProcess);
                return null;
            default:
                // Reached for any number outside 0 to 5, for example 6. The number is turned into
                // the message text.
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
        switch (number)
        {
            case 0:
                return impl.getIssuer(receiver);
            case 1:
                return impl.getValidFrom(receiver);
            case 2:
                return impl.getNextUpdate(receiver);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    // All properties are read-only
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        // Throws for every number, including 0 to 2, which getPropertyN does answer, so no
        // property value can be changed through this object.
        throw new IllegalStateException(Integer.toString(number));
    }

    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
    {
        switch (number)
        {
            case 0:
                // Two construction routes exist. Number 0 builds from the value in params[0]
                // through constructorFromData. Number 1 goes through constructorFromFile and is
                // the only route given the process.
                return impl.constructorFromData(params[0]);
            case 1:
                return impl.constructorFromFile(params[0], bslProcess);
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
