/*
 * Holds the single G5TypeSpec for the PKCS#12 key store type, built with its two names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ХранилищеКлючейPkcs12 (Pkcs12KeyStore). */
public final class Pkcs12KeyStoreType extends G5TypeSpec {

    /**
     * The only instance, because the constructor is private; SecurityTypesProvider lists it.
     */
    public static final Pkcs12KeyStoreType INSTANCE = new Pkcs12KeyStoreType();

    private Pkcs12KeyStoreType() {
        super("Pkcs12KeyStore", "ХранилищеКлючейPkcs12");
    }
}
