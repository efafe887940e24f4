/*
 * Holds the single G5TypeSpec for the X.500 attribute type, built with its two names.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** Тип АтрибутX500 (X500Attribute). */
public final class X500AttributeType extends G5TypeSpec {

    /**
     * The only instance, because the constructor is private; SecurityTypesProvider lists it.
     */
    public static final X500AttributeType INSTANCE = new X500AttributeType();

    private X500AttributeType() {
        super("X500Attribute", "АтрибутX500");
    }
}
