/*
 * Holds the single G5TypeSpec for the revoked certificate type, built with its English and Russian
 * names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ОтозванныйСертификат (RevokedCertificate). */
public final class RevokedCertificateType extends G5TypeSpec {

    /**
     * The only instance, because the constructor is private; SecurityTypesProvider lists it.
     */
    public static final RevokedCertificateType INSTANCE = new RevokedCertificateType();

    private RevokedCertificateType() {
        super("RevokedCertificate", "ОтозванныйСертификат");
    }
}
