/*
 * Holds the single G5TypeSpec for the digital certificate type, built with its English and Russian
 * names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ЦифровойСертификат (DigitalCertificate). */
public final class DigitalCertificateType extends G5TypeSpec {

    /**
     * The only instance, because the constructor is private; SecurityTypesProvider lists it.
     */
    public static final DigitalCertificateType INSTANCE = new DigitalCertificateType();

    private DigitalCertificateType() {
        super("DigitalCertificate", "ЦифровойСертификат");
    }
}
