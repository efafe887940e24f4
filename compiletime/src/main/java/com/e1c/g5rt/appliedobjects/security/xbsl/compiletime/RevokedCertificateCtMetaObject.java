/*
 * Compile-time description of a revoked certificate entry, which has no methods and no
 * constructors. It exposes three properties: SerialNumber as bytes, RevocationDate as an instant,
 * and RevocationReason as a CertificateRevocationReasonType value. The property list is immutable
 * and built once for the shared INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationReasonType;
import com.e1c.g5rt.appliedobjects.security.common.RevokedCertificateType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class RevokedCertificateCtMetaObject extends CompileMetaObjectBase {

    /**
     * Declared before INSTANCE because static fields initialize in textual order, and the property
     * list built while INSTANCE is constructed reads OWNER; swapping the lines would attach every
     * property to null.
     */
    public static final G5TypeSpec OWNER = RevokedCertificateType.INSTANCE;

    /**
     * Single shared instance; the private constructor prevents other instances.
     */
    public static final RevokedCertificateCtMetaObject INSTANCE = new RevokedCertificateCtMetaObject();

    private final List<ICompileTimeMetaProperty> properties = createPropertiesList();

    private RevokedCertificateCtMetaObject() {
    }

    /**
     * Each prop call supplies the owner, English and Russian names, null, a single-type set, false
     * and an empty set, the same shape used for Algorithm on the key types. For those key types,
     * list position is the index that getPropertyN switches on in the runtime objects, so keep
     * this order stable once code relies on it.
     */
    private static List<ICompileTimeMetaProperty> createPropertiesList() {
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(3)
                .add(CompileTimeMetaProperty.prop(
                        OWNER,
                        Term.term(
                                "SerialNumber",
                                "СерийныйНомер"
                        ),
                        null,
                        G5TypeSet.typeSet(BytesG5Type.INSTANCE),
                        false,
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(
                        OWNER,
                        Term.term(
                                "RevocationDate",
                                "ДатаОтзыва"
                        ),
                        null,
                        G5TypeSet.typeSet(InstantG5Type.INSTANCE),
                        false,
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(
                        OWNER,
                        Term.term(
                                "RevocationReason",
                                "ПричинаОтзыва"
                        ),
                        null,
                        G5TypeSet.typeSet(CertificateRevocationReasonType.INSTANCE),
                        false,
                        Collections.emptySet()
                ))
                .build();
    }

    /**
     * Returns the same immutable list on every call; callers cannot change it.
     */
    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    public G5TypeSpec owner() {
        return OWNER;
    }

}
