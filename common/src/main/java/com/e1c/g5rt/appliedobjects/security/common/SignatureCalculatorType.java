/*
 * Holds the single G5TypeSpec for the signature calculator type, built with its English and
 * Russian names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ВычислительПодписи (SignatureCalculator). */
public final class SignatureCalculatorType extends G5TypeSpec {

    /**
     * The only instance, because the constructor is private; SecurityTypesProvider lists it.
     */
    public static final SignatureCalculatorType INSTANCE = new SignatureCalculatorType();

    private SignatureCalculatorType() {
        super("SignatureCalculator", "ВычислительПодписи");
    }
}
