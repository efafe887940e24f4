/*
 * Holds the single G5TypeSpec for the certificate revocation list generator type, built with its
 * English and Russian names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ГенераторСписковОтзываСертификатов (CertificateRevocationListGenerator). */
public final class CertificateRevocationListGeneratorType extends G5TypeSpec {

    /**
     * The constructor is private, so this is the only instance, and SecurityTypesProvider puts it
     * in its type set.
     */
    public static final CertificateRevocationListGeneratorType INSTANCE = new CertificateRevocationListGeneratorType();

    private CertificateRevocationListGeneratorType() {
        super("CertificateRevocationListGenerator", "ГенераторСписковОтзываСертификатов");
    }
}
