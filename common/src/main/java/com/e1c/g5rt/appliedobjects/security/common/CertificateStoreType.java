/*
 * Holds the single G5TypeSpec for the certificate store type, built with its English and Russian
 * names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ХранилищеСертификатов (CertificateStore). */
public final class CertificateStoreType extends G5TypeSpec {

    /**
     * The only instance, because the constructor is private; SecurityTypesProvider lists it.
     */
    public static final CertificateStoreType INSTANCE = new CertificateStoreType();

    private CertificateStoreType() {
        super("CertificateStore", "ХранилищеСертификатов");
    }
}
