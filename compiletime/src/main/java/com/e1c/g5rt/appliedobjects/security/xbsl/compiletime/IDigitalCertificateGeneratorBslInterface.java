/*
 * Assembles a new certificate. The constructor takes the algorithm, hash algorithm and crypto
 * provider, setters fill in the serial number, subject, validity period, URLs and signing key, and
 * createCertificate returns the certificate. Every method except the constructor takes the
 * generator as self, so the setters and createCertificate act on the same object.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

import org.threeten.bp.Instant;

/**
 * Методы генератора цифровых сертификатов для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface IDigitalCertificateGeneratorBslInterface<
        TGenerator,
        TCertificate,
        TPublicKey,
        TPrivateKey> {

    TGenerator constructor(Object anAlgorithm, Object aHashAlgorithm, Object aCryptoProvider);

    TCertificate createCertificate(TGenerator self);

    void setSubjectAttribute(TGenerator self, Object aOid, String aValue);

    void setCertificateSignaturePrivateKey(TGenerator self, TPrivateKey aCaPrivateKey, TCertificate aCertificate);

    // Named as an add rather than a set, and there is no setter for the endpoint array that
    // getCertificateRevocationListEndpoints returns.
    void addCertificateRevocationListEndpoint(TGenerator self, String aUrl);

    String toString(TGenerator self);

    ByteString getSerialNumber(TGenerator self);

    void setSerialNumber(TGenerator self, ByteString aSerialNumber);

    // The issuer has a getter but no setter here, unlike the subject.
    String getIssuer(TGenerator self);

    String getSubject(TGenerator self);

    void setSubject(TGenerator self, String aSubject);

    Instant getValidFrom(TGenerator self);

    void setValidFrom(TGenerator self, Instant aValidFrom);

    Instant getValidTo(TGenerator self);

    void setValidTo(TGenerator self, Instant aValidTo);

    TPublicKey getPublicKey(TGenerator self);

    TPrivateKey getPrivateKey(TGenerator self);

    TPrivateKey getCertificateSignaturePrivateKey(TGenerator self);

    Object getIssuerCertificate(TGenerator self);

    Object getCertificateSignatureHashAlgorithm(TGenerator self);

    void setCertificateSignatureHashAlgorithm(TGenerator self, Object aValue);

    Object getIssuerCertificateUrl(TGenerator self);

    void setIssuerCertificateUrl(TGenerator self, Object aValue);

    IG5ReadableArray<String> getCertificateRevocationListEndpoints(TGenerator self);

    Object getOcspUrl(TGenerator self);

    void setOcspUrl(TGenerator self, Object aValue);
}
