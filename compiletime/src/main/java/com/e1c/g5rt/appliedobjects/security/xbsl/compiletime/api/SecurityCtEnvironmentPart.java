/*
 * Registers the security types with the compiler. A fixed map pairs each of 17 security type specs
 * with its compile-time meta-object. The static initializer refuses to create INSTANCE unless
 * every key in the map is among the types that SecurityTypesProvider reports. Lookups go straight
 * to the map, and types come from the same provider.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationListGeneratorType;
import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationListType;
import com.e1c.g5rt.appliedobjects.security.common.CertificateStoreType;
import com.e1c.g5rt.appliedobjects.security.common.CryptoManagerType;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProKeyStoreType;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderType;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateGeneratorType;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateType;
import com.e1c.g5rt.appliedobjects.security.common.KeyStoreType;
import com.e1c.g5rt.appliedobjects.security.common.Pkcs12KeyStoreType;
import com.e1c.g5rt.appliedobjects.security.common.PrivateKeyType;
import com.e1c.g5rt.appliedobjects.security.common.PublicKeyType;
import com.e1c.g5rt.appliedobjects.security.common.RevokedCertificateType;
import com.e1c.g5rt.appliedobjects.security.common.SecureConnectionParamsType;
import com.e1c.g5rt.appliedobjects.security.common.SecurityTypesProvider;
import com.e1c.g5rt.appliedobjects.security.common.SignatureCalculatorType;
import com.e1c.g5rt.appliedobjects.security.common.SignatureVerifierType;
import com.e1c.g5rt.appliedobjects.security.common.SystemCertificateStoreType;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CertificateRevocationListCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CertificateRevocationListGeneratorCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CertificateStoreCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CryptoManagerCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CryptoProKeyStoreCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CryptoProviderCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.DigitalCertificateCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.DigitalCertificateGeneratorCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.KeyStoreCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.Pkcs12KeyStoreCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.PrivateKeyCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.PublicKeyCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.RevokedCertificateCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.SecureConnectionParamsCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.SignatureCalculatorCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.SignatureVerifierCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.SystemCertificateStoreCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class SecurityCtEnvironmentPart implements ICtEnvironmentPart {

	/**
	 * An immutable map. The builder throws if the same type is put twice. It has to stay above the
	 * static block, which reads its keys.
	 */
	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART = new ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject>()
			.put(CryptoManagerType.INSTANCE, CryptoManagerCtMetaObject.INSTANCE)
			.put(CryptoProviderType.INSTANCE, CryptoProviderCtMetaObject.INSTANCE)
			.put(CertificateStoreType.INSTANCE, CertificateStoreCtMetaObject.INSTANCE)
			.put(SystemCertificateStoreType.INSTANCE, SystemCertificateStoreCtMetaObject.INSTANCE)
			.put(KeyStoreType.INSTANCE, KeyStoreCtMetaObject.INSTANCE)
			.put(Pkcs12KeyStoreType.INSTANCE, Pkcs12KeyStoreCtMetaObject.INSTANCE)
			.put(CryptoProKeyStoreType.INSTANCE, CryptoProKeyStoreCtMetaObject.INSTANCE)
			.put(SignatureCalculatorType.INSTANCE, SignatureCalculatorCtMetaObject.INSTANCE)
			.put(SignatureVerifierType.INSTANCE, SignatureVerifierCtMetaObject.INSTANCE)
			.put(DigitalCertificateType.INSTANCE, DigitalCertificateCtMetaObject.INSTANCE)
			.put(DigitalCertificateGeneratorType.INSTANCE, DigitalCertificateGeneratorCtMetaObject.INSTANCE)
			.put(PrivateKeyType.INSTANCE, PrivateKeyCtMetaObject.INSTANCE)
			.put(PublicKeyType.INSTANCE, PublicKeyCtMetaObject.INSTANCE)
			.put(SecureConnectionParamsType.INSTANCE, SecureConnectionParamsCtMetaObject.INSTANCE)
			.put(CertificateRevocationListType.INSTANCE, CertificateRevocationListCtMetaObject.INSTANCE)
			.put(CertificateRevocationListGeneratorType.INSTANCE, CertificateRevocationListGeneratorCtMetaObject.INSTANCE)
			.put(RevokedCertificateType.INSTANCE, RevokedCertificateCtMetaObject.INSTANCE)
			.build();

	public static final SecurityCtEnvironmentPart INSTANCE;

	static {
		// This check runs once, when the class is loaded. If the map names a type the provider
		// does not report, class initialization fails, and any later use of INSTANCE fails as
		// well. The reverse case is not checked: a provider type without a map entry passes.
		if (!SecurityTypesProvider.INSTANCE.getTypes().containsAll(ENV_PART.keySet())) {
			throw new IllegalStateException();
		}
		INSTANCE = new SecurityCtEnvironmentPart();
	}

	/**
	 * Returns the same provider that the static check validated the map against.
	 */
	public ITypesProvider getTypesProvider() {
		return SecurityTypesProvider.INSTANCE;
	}

	public ICompileTimeMetaObject getMetaObject(G5TypeSpec type) {
		// Returns null for any type that has no entry, including provider types that are missing
		// from the map.
		return ENV_PART.get(type);
	}

}
