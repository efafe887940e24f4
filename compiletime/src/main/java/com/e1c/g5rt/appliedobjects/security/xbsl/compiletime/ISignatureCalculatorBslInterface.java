/*
 * Produces signatures. The constructor binds the crypto provider, certificate, private key and
 * digest identifier, setters add a time-stamp service and a signing instant, and sign returns
 * signature bytes for the given data.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Instant;

/**
 * Методы вычислителя подписи для встроенного языка.
 */
@SuppressWarnings({"java:S108", "unused"})
public interface ISignatureCalculatorBslInterface<
        TSignature,
        TProvider,
        TCertificate,
        TPrivateKey,
        TProxy> {

    // Unlike the other methods it takes no self: it works only from an existing signature and a
    // new certificate and returns new bytes.
    ByteString replaceCertificate(Object aSignature, TCertificate aNewCert);

    TSignature constructor(Object aCryptoProvider, TCertificate aCertificate, TPrivateKey aPrivateKey, Object aDigestOid);

    void setTimeStampService(TSignature self, String aTss, TProxy aProxy, IBslProcess aBslEnv);

    ByteString sign(TSignature self, Object aData);

    TProvider getCryptoProvider(TSignature self);

    TCertificate getCertificate(TSignature self);

    TPrivateKey getPrivateKey(TSignature self);

    Object getHashAlgorithm(TSignature self);

    String getTimeStampServiceAddress(TSignature self);

    Instant getSignatureInstant(TSignature self);

    void setSignatureInstant(TSignature self, Instant aSigningTime);
}
