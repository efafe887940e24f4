/*
 * Holds the single G5TypeSpec for the key store type, built with its two names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ХранилищеКлючей (KeyStore). */
public final class KeyStoreType extends G5TypeSpec {

    /**
     * The only instance, because the constructor is private; SecurityTypesProvider lists it.
     */
    public static final KeyStoreType INSTANCE = new KeyStoreType();

    private KeyStoreType() {
        super("KeyStore", "ХранилищеКлючей");
    }
}
