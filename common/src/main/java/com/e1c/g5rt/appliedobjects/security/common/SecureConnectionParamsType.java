/*
 * Holds the single G5TypeSpec for the secure connection parameters type, built with its English
 * and Russian names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип ПараметрыЗащищенногоСоединения (SecureConnectionParams). */
public final class SecureConnectionParamsType extends G5TypeSpec {

    /**
     * The constructor is private, so this is the only instance, and SecurityTypesProvider lists
     * it.
     */
    public static final SecureConnectionParamsType INSTANCE = new SecureConnectionParamsType();

    private SecureConnectionParamsType() {
        super("SecureConnectionParams", "ПараметрыЗащищенногоСоединения");
    }
}
