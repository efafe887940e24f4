/*
 * Declares the digital-certificate operations offered to the built-in language: loading from data
 * or a file, checking validity at a given time, checking the signature against an issuer
 * certificate, linking to or unlinking from an issuer, writing out, and reading the certificate's
 * fields. All methods after the two constructors receive the certificate as explicit self.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Instant;

/**
 * Методы цифрового сертификата для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface IDigitalCertificateBslInterface<
        TCertificate,
        TWritableStream,
        TPublicKey> {

    TCertificate constructorFromData(Object aData);

    TCertificate constructorFromFile(Object aFilePath, IBslProcess aBslEnv);

    // aValidationTime is an untyped Object, unlike the Instant dates that getValidFrom and
    // getValidTo return.
    boolean checkValidity(TCertificate self, Object aValidationTime);

    boolean checkSignature(TCertificate self, TCertificate anIssuerCertificate, Object aCryptoProvider);

    TCertificate makeChain(TCertificate self, TCertificate anIssuerCertificate, Object aCryptoProvider);

    TCertificate breakChain(TCertificate self);

    ByteString toBytes(TCertificate self);

    void writeToStream(TCertificate self, TWritableStream aStream);

    void writeToFile(
            TCertificate self,
            Object aFilePath,
            IBslProcess aBslEnv);

    Object getIssuerAttributes(TCertificate self);

    Object getSubjectAttributes(TCertificate self);

    String toString(TCertificate self);

    int getVersion(TCertificate self);

    ByteString getSerialNumber(TCertificate self);

    String getIssuer(TCertificate self);

    String getSubject(TCertificate self);

    Instant getValidFrom(TCertificate self);

    Instant getValidTo(TCertificate self);

    TPublicKey getPublicKey(TCertificate self);

    Object getIssuerCertificate(TCertificate self);
}
