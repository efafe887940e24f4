/*
 * Collects the twenty security type singletons into one immutable set and serves that set through
 * ITypesProvider. There is only one provider instance, and it holds no state beyond the fixed set.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** The types of the cryptography part of the language. */
public final class SecurityTypesProvider implements ITypesProvider {

    /**
     * This is built before TYPES is assigned during class initialization. That order works only
     * because the constructor never reads TYPES.
     */
    public static final SecurityTypesProvider INSTANCE = new SecurityTypesProvider();

    /**
     * Guava's ImmutableSet keeps insertion order, so callers iterate the types in the order listed
     * here. It silently drops a duplicate entry, and any attempt to add or remove throws
     * UnsupportedOperationException.
     */
    private static final Set<G5TypeSpec> TYPES = ImmutableSet.of(
            CryptoManagerType.INSTANCE,
            CryptoProviderType.INSTANCE,
            CertificateStoreType.INSTANCE,
            SystemCertificateStoreType.INSTANCE,
            KeyStoreType.INSTANCE,
            Pkcs12KeyStoreType.INSTANCE,
            CryptoProKeyStoreType.INSTANCE,
            SignatureCalculatorType.INSTANCE,
            SignatureVerifierType.INSTANCE,
            DigitalCertificateType.INSTANCE,
            DigitalCertificateGeneratorType.INSTANCE,
            PrivateKeyType.INSTANCE,
            PublicKeyType.INSTANCE,
            SecureConnectionParamsType.INSTANCE,
            CertificateRevocationListType.INSTANCE,
            CertificateRevocationListGeneratorType.INSTANCE,
            RevokedCertificateType.INSTANCE,
            X500AttributeType.INSTANCE,
            CertificateRevocationReasonType.INSTANCE,
            AsymmetricCryptoAlgorithmType.INSTANCE);

    private SecurityTypesProvider() {
    }

    @Override
    public Set<G5TypeSpec> getTypes() {
        // Hands out the same set on every call with no copy, which works because the set cannot be
        // changed.
        return TYPES;
    }
}
