/*
 * Holds the single G5TypeSpec for the system certificate store type, built with its English and
 * Russian names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип СистемноеХранилищеСертификатов (SystemCertificateStore). */
public final class SystemCertificateStoreType extends G5TypeSpec {

    /**
     * The constructor is private, so this is the only instance, and SecurityTypesProvider lists
     * it.
     */
    public static final SystemCertificateStoreType INSTANCE = new SystemCertificateStoreType();

    private SystemCertificateStoreType() {
        super("SystemCertificateStore", "СистемноеХранилищеСертификатов");
    }
}
