/*
 * Builds revocation lists. The constructor fixes the issuer and start time, addRevokedCertificate
 * records entries by serial number, date and reason, and createCertificateRevocationList produces
 * the list from a private key and digest identifier. Every non-constructor method receives the
 * generator as self.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

import org.threeten.bp.Instant;

/**
 * Методы генератора списков отзыва сертификатов для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface ICertificateRevocationListGeneratorBslInterface<
        TGenerator,
        TRevokedCertificate,
        TRevocationReason,
        TPrivateKey,
        TCrl> {

    TGenerator constructor(String aIssuer, Instant aValidFrom);

    TRevokedCertificate addRevokedCertificate(TGenerator self, ByteString aRevokedSerialNumber, Instant aRevocationDate, TRevocationReason aReason);

    TCrl createCertificateRevocationList(TGenerator self, TPrivateKey aPrivateKey, Object aDigestOid);

    String getIssuer(TGenerator self);

    Instant getValidFrom(TGenerator self);

    Object getNextUpdate(TGenerator self);

    // Takes Object, matching the Object returned by getNextUpdate.
    void setNextUpdate(TGenerator self, Object aNextUpdate);

    IG5ReadableArray<TRevokedCertificate> getRevokedCertificates(TGenerator self);
}
