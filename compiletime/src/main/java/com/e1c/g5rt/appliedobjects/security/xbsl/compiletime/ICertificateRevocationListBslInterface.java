/*
 * Declares the revocation-list operations offered to the built-in language: creating a list from
 * data or a file, checking its signature against a certificate, reading its entries and dates, and
 * writing it out. Every method after the two constructors takes the list as an explicit self
 * argument.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Instant;

/**
 * Методы списка отзыва сертификатов для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface ICertificateRevocationListBslInterface<
        TCrl,
        TRevokedCertificate,
        TCertificate,
        TWritableStream> {

    TCrl constructorFromData(Object aData);

    TCrl constructorFromFile(Object aFilePath, IBslProcess aBslEnv);

    boolean verifySignature(TCrl self, TCertificate aCertificate);

    IG5ReadableArray<TRevokedCertificate> getRevokedCertificates(TCrl self);

    Object getRevokedCertificate(TCrl self, Object aCertificate);

    ByteString toBytes(TCrl self);

    void writeToStream(TCrl self, TWritableStream aStream);

    void writeToFile(
            TCrl self,
            Object aFilePath,
            IBslProcess aBslEnv);

    String getIssuer(TCrl self);

    Instant getValidFrom(TCrl self);

    // Declared as Object rather than Instant, unlike getValidFrom, so the interface leaves the
    // result type to the implementation.
    Object getNextUpdate(TCrl self);
}
