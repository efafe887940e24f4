/*
 * Holds the single G5TypeSpec for the signature verifier type, built with its English and Russian
 * names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ПроверкаПодписи (SignatureVerifier). */
public final class SignatureVerifierType extends G5TypeSpec {

    /**
     * The only instance, because the constructor is private; SecurityTypesProvider lists it.
     */
    public static final SignatureVerifierType INSTANCE = new SignatureVerifierType();

    private SignatureVerifierType() {
        super("SignatureVerifier", "ПроверкаПодписи");
    }
}
