/*
 * Holds the single G5TypeSpec for the certificate revocation reason type, built with its English
 * and Russian names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ПричинаОтзываСертификата (CertificateRevocationReason). */
public final class CertificateRevocationReasonType extends G5TypeSpec {

    /**
     * The constructor is private, so this is the only instance, and SecurityTypesProvider lists
     * it.
     */
    public static final CertificateRevocationReasonType INSTANCE = new CertificateRevocationReasonType();

    private CertificateRevocationReasonType() {
        super("CertificateRevocationReason", "ПричинаОтзываСертификата");
    }
}
