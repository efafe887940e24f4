/*
 * Holds the single G5TypeSpec for the digital certificate generator type, built with its English
 * and Russian names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ГенераторЦифровыхСертификатов (DigitalCertificateGenerator). */
public final class DigitalCertificateGeneratorType extends G5TypeSpec {

    /**
     * The constructor is private, so this is the only instance, and SecurityTypesProvider lists
     * it.
     */
    public static final DigitalCertificateGeneratorType INSTANCE = new DigitalCertificateGeneratorType();

    private DigitalCertificateGeneratorType() {
        super("DigitalCertificateGenerator", "ГенераторЦифровыхСертификатов");
    }
}
