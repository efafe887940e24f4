/*
 * Holds the single G5TypeSpec for the crypto manager type, built with its English and Russian
 * names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип МенеджерКриптографии (CryptoManager). */
public final class CryptoManagerType extends G5TypeSpec {

    /**
     * The only instance, because the constructor is private; SecurityTypesProvider lists it.
     */
    public static final CryptoManagerType INSTANCE = new CryptoManagerType();

    private CryptoManagerType() {
        super("CryptoManager", "МенеджерКриптографии");
    }
}
