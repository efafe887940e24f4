/*
 * Holds the single G5TypeSpec for the crypto provider type, built with its English and Russian
 * names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип Криптопровайдер (CryptoProvider). */
public final class CryptoProviderType extends G5TypeSpec {

    /**
     * The only instance, because the constructor is private; SecurityTypesProvider lists it.
     */
    public static final CryptoProviderType INSTANCE = new CryptoProviderType();

    private CryptoProviderType() {
        super("CryptoProvider", "Криптопровайдер");
    }
}
