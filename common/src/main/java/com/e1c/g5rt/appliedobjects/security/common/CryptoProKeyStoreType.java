/*
 * Holds the single G5TypeSpec for the CryptoPro key store type, built with its English and Russian
 * names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ХранилищеКриптоПро (CryptoProKeyStore). */
public final class CryptoProKeyStoreType extends G5TypeSpec {

    /**
     * The only instance, because the constructor is private; SecurityTypesProvider lists it.
     */
    public static final CryptoProKeyStoreType INSTANCE = new CryptoProKeyStoreType();

    private CryptoProKeyStoreType() {
        super("CryptoProKeyStore", "ХранилищеКриптоПро");
    }
}
