/*
 * Holds the single G5TypeSpec for the asymmetric crypto algorithm type, built with its English and
 * Russian names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип АлгоритмАсимметричногоШифрования (AsymmetricCryptoAlgorithm). */
public final class AsymmetricCryptoAlgorithmType extends G5TypeSpec {

    /**
     * The constructor is private, so this is the only instance, and SecurityTypesProvider lists
     * it.
     */
    public static final AsymmetricCryptoAlgorithmType INSTANCE = new AsymmetricCryptoAlgorithmType();

    private AsymmetricCryptoAlgorithmType() {
        super("AsymmetricCryptoAlgorithm", "АлгоритмАсимметричногоШифрования");
    }
}
