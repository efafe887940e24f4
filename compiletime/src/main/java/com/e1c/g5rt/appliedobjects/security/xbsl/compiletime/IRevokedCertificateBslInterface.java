/*
 * Gives read-only access to one revoked entry's serial-number bytes, revocation date and
 * revocation reason. The interface has no setters.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;

import org.threeten.bp.Instant;

/**
 * Методы отозванного сертификата для встроенного языка.
 */
@SuppressWarnings({"java:S108", "unused"})
public interface IRevokedCertificateBslInterface<
        TCertificate,
        TRevocationReason> {

    ByteString getSerialNumber(TCertificate self);

    Instant getRevocationDate(TCertificate self);

    TRevocationReason getRevocationReason(TCertificate self);
}
