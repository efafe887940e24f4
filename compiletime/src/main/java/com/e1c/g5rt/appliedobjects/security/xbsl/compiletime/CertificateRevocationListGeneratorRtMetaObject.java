/*
 * Runtime counterpart of the generator descriptors: it holds an implementation object and turns
 * numbered method, property and constructor requests into calls on it. The constructor derives its
 * lists from CertificateRevocationListGeneratorCtMetaObject.INSTANCE. Each switch maps a position
 * in those lists to one implementation call. Any number without a case raises
 * IllegalStateException, with the number as its message.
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

@SuppressWarnings({ "unused", "null" })
public final class CertificateRevocationListGeneratorRtMetaObject
        extends MetaObjectBase
        implements IMetaMethodInvocationDemux
                 , IMetaPropertyInvocationDemux
                 , IMetaConstructorInvocationDemux {
    private final List<IMetaMethod> methods;
    private final List<IMetaProperty> properties;
    private final List<IMetaConstructor> ctors;

    // Target of every dispatched call. Method and property calls pass the receiver through to it
    // unchanged as the first argument.
    private final ICertificateRevocationListGeneratorBslInterface impl;

    public CertificateRevocationListGeneratorRtMetaObject(final ICertificateRevocationListGeneratorBslInterface impl) {
        this.impl = impl;
        // The lists are built after impl is assigned, from the compile-time singleton, so both
        // sides work from the same ordering.
        this.methods = this.createMethodsList(0, CertificateRevocationListGeneratorCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = this.createPropertiesList(CertificateRevocationListGeneratorCtMetaObject.INSTANCE);
        this.ctors = this.createConstructorList(CertificateRevocationListGeneratorCtMetaObject.INSTANCE);
    }

    public G5TypeSpec owner() {
        return CertificateRevocationListGeneratorCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    // For example, number 0 with params [serial, date, reason] casts params[0] to ByteString and
    // params[1] to Instant before calling addRevokedCertificate. An argument of another class
    // fails there with ClassCastException. params[2] and both arguments of case 1 are passed on
    // without a cast.
    public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                return impl.addRevokedCertificate(receiver, (ByteString)params[0], (Instant)params[1], params[2]);
            }
            case 1: {
                return impl.createCertificateRevocationList(receiver, params[0], params[1]);
            }
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends IMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    // Indices 0 to 3 follow the property order Issuer, ValidFrom, NextUpdate, RevokedCertificates.
    public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                return impl.getIssuer(receiver);
            }
            case 1: {
                return impl.getValidFrom(receiver);
            }
            case 2: {
                return impl.getNextUpdate(receiver);
            }
            case 3: {
                return impl.getRevokedCertificates(receiver);
            }
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    // Only index 2, NextUpdate, is writable, and the value is passed on without a cast. Setting
    // any other index throws.
    public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
        switch (number) {
            case 2: {
                impl.setNextUpdate(receiver, value);
                return;
            }
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    // Constructor 0 casts its two arguments to String and Instant, in that order. The type
    // argument is not read.
    public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                return impl.constructor((String)params[0], (Instant)params[1]);
            }
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return this.ctors;
    }
}
