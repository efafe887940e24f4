/*
 * Holds the single G5TypeSpec for the certificate revocation list type, built with its English and
 * Russian names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип СписокОтзываСертификатов (CertificateRevocationList). */
public final class CertificateRevocationListType extends G5TypeSpec {

    /**
     * The constructor is private, so this is the only instance, and SecurityTypesProvider lists
     * it.
     */
    public static final CertificateRevocationListType INSTANCE = new CertificateRevocationListType();

    private CertificateRevocationListType() {
        super("CertificateRevocationList", "СписокОтзываСертификатов");
    }
}
