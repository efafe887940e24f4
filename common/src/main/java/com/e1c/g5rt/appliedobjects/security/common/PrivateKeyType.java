/*
 * Holds the single G5TypeSpec for the private key type, built with its two names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ЗакрытыйКлюч (PrivateKey). */
public final class PrivateKeyType extends G5TypeSpec {

    /**
     * The only instance, because the constructor is private; SecurityTypesProvider lists it.
     */
    public static final PrivateKeyType INSTANCE = new PrivateKeyType();

    private PrivateKeyType() {
        super("PrivateKey", "ЗакрытыйКлюч");
    }
}
