/*
 * Holds the single G5TypeSpec for the public key type, built with its two names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ОткрытыйКлюч (PublicKey). */
public final class PublicKeyType extends G5TypeSpec {

    /**
     * The only instance, because the constructor is private; SecurityTypesProvider lists it.
     */
    public static final PublicKeyType INSTANCE = new PublicKeyType();

    private PublicKeyType() {
        super("PublicKey", "ОткрытыйКлюч");
    }
}
