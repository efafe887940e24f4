/*
 * Builds a verifier from a crypto provider and a signature. verify then takes the signed data and
 * returns a boolean, and the getters expose the certificates, provider and signing instant.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import org.threeten.bp.Instant;

/**
 * Методы проверки подписи для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface ISignatureVerifierBslInterface<
        TSignature,
        TProvider> {

    TSignature constructorFromCertificate(Object aCryptoProvider, Object aSignature);

    boolean verify(TSignature self, Object aSignedFileData);

    Object getCertificates(TSignature self);

    TProvider getCryptoProvider(TSignature self);

    Instant getSignatureInstant(TSignature self);
}
