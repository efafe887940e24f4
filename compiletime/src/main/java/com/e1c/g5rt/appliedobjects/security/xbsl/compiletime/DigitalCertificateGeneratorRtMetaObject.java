/*
 * Runtime counterpart of DigitalCertificateGeneratorCtMetaObject: it builds its method, property
 * and constructor lists from that compile-time singleton. Each numbered call, property access or
 * construction becomes a call on the injected implementation. The switch case numbers follow the
 * positions of the compile-time entries, so the two files must change together. Casts are applied
 * only where the compile-time type set has a single member, and union-typed values reach the
 * implementation as plain objects.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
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

import org.threeten.bp.Instant;

public final class DigitalCertificateGeneratorRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<IMetaMethod> methods;

    private final List<IMetaProperty> properties;

    private final List<IMetaConstructor> ctors;

    /**
     * Target of all dispatched calls; methods and property accessors pass the receiver through
     * unchanged as the first argument.
     */
    private final IDigitalCertificateGeneratorBslInterface impl;

    public DigitalCertificateGeneratorRtMetaObject(IDigitalCertificateGeneratorBslInterface impl)
    {
        this.impl = impl;
        // The lists come from the compile-time INSTANCE, so both objects describe the same
        // members.
        methods = createMethodsList(0, DigitalCertificateGeneratorCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(DigitalCertificateGeneratorCtMetaObject.INSTANCE);
        ctors = createConstructorList(DigitalCertificateGeneratorCtMetaObject.INSTANCE);
    }

    public G5TypeSpec owner()
    {
        return DigitalCertificateGeneratorCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    /**
     * Numbers match the compile-time method order: 0 CreateCertificate, 1 SetSubjectAttribute, 2
     * SetCertificateSignaturePrivateKey, 3 AddCertificateRevocationListEndpoint, 4 ToString.
     * Methods without a return type yield null, and any other number throws IllegalStateException
     * carrying the number.
     */
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        switch (number) {
            case 0: {
                return impl.createCertificate(receiver);
            }
            case 1: {
                // Attribute may be an X500 attribute or a string, so it goes through uncast. Value
                // is typed as string only, so the cast throws ClassCastException for any other
                // non-null value.
                impl.setSubjectAttribute(receiver, params[0], (String)params[1]);
                return null;
            }
            case 2: {
                // params[0] is the key and params[1] the issuer certificate, in compile-time
                // parameter order.
                impl.setCertificateSignaturePrivateKey(receiver, params[0], params[1]);
                return null;
            }
            case 3: {
                impl.addCertificateRevocationListEndpoint(receiver, (String)params[0]);
                return null;
            }
            case 4: {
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
     * Covers all thirteen properties, 0 SerialNumber through 12 OcspUrl, in compile-time order.
     */
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
        switch (number) {
            case 0: {
                return impl.getSerialNumber(receiver);
            }
            case 1: {
                return impl.getIssuer(receiver);
            }
            case 2: {
                return impl.getSubject(receiver);
            }
            case 3: {
                return impl.getValidFrom(receiver);
            }
            case 4: {
                return impl.getValidTo(receiver);
            }
            case 5: {
                return impl.getPublicKey(receiver);
            }
            case 6: {
                return impl.getPrivateKey(receiver);
            }
            case 7: {
                return impl.getCertificateSignaturePrivateKey(receiver);
            }
            case 8: {
                return impl.getIssuerCertificate(receiver);
            }
            case 9: {
                return impl.getCertificateSignatureHashAlgorithm(receiver);
            }
            case 10: {
                return impl.getIssuerCertificateUrl(receiver);
            }
            case 11: {
                return impl.getCertificateRevocationListEndpoints(receiver);
            }
            case 12: {
                return impl.getOcspUrl(receiver);
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    /**
     * Only properties flagged writable in the compile-time list have cases here; a read-only one,
     * such as 1 for Issuer, falls to the default and throws IllegalStateException.
     */
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        switch (number) {
            case 0: {
                impl.setSerialNumber(receiver, (ByteString)value);
                return;
            }
            case 2: {
                impl.setSubject(receiver, (String)value);
                return;
            }
            case 3: {
                // Instant here is the ThreeTen backport class imported above, not java.time.
                impl.setValidFrom(receiver, (Instant)value);
                return;
            }
            case 4: {
                impl.setValidTo(receiver, (Instant)value);
                return;
            }
            case 9: {
                // Positions 9, 10 and 12 have union type sets (hash algorithm or string, string or
                // Undefined), so the raw value is passed on.
                impl.setCertificateSignatureHashAlgorithm(receiver, value);
                return;
            }
            case 10: {
                impl.setIssuerCertificateUrl(receiver, value);
                return;
            }
            case 12: {
                impl.setOcspUrl(receiver, value);
                return;
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    /**
     * The type argument is not used. Number 0 is the single constructor, and its three arguments
     * go through uncast because each of its type sets is a union.
     */
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
    {
        switch (number) {
            case 0: {
                return impl.constructor(
                    params[0], params[1], params[2]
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
