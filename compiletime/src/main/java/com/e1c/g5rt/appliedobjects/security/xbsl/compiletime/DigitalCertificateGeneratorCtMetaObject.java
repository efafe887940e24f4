/*
 * Describes to the compiler the members that script code may use on the certificate generator
 * type: five methods, thirteen properties and one constructor. Each member carries an English and
 * a Russian name and the type sets of its parameters and results. The three immutable lists are
 * built once, when the singleton INSTANCE is created. DigitalCertificateGeneratorRtMetaObject
 * builds its runtime lists from INSTANCE and dispatches by numbers that follow the order of the
 * entries here. Adding, removing or reordering an entry must therefore be mirrored in its switch
 * statements.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.AsymmetricCryptoAlgorithmType;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderType;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateGeneratorType;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateType;
import com.e1c.g5rt.appliedobjects.security.common.PrivateKeyType;
import com.e1c.g5rt.appliedobjects.security.common.PublicKeyType;
import com.e1c.g5rt.appliedobjects.security.common.X500AttributeType;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class DigitalCertificateGeneratorCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Shared owner type passed to every method, property and constructor descriptor, and returned
     * by owner() here and in the runtime object.
     */
    public static final G5TypeSpec OWNER = DigitalCertificateGeneratorType.INSTANCE;

    /**
     * Must stay below OWNER. Creating the instance runs the field initializers, which call the
     * factory methods that read OWNER, and a static field declared later would still be null at
     * that point.
     */
    public static final DigitalCertificateGeneratorCtMetaObject INSTANCE = new DigitalCertificateGeneratorCtMetaObject();

    /**
     * Built per instance, but the private constructor means INSTANCE is the only instance, so each
     * list is created exactly once.
     */
    private final List<ICompileTimeMetaMethod> methods = createMethodsList();

    private final List<ICompileTimeMetaProperty> properties = createPropertiesList();

    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    /**
     * Private so that INSTANCE is the only object; all state is in the three lists filled by the
     * field initializers.
     */
    private DigitalCertificateGeneratorCtMetaObject()
    {
    }

    /**
     * Each meth call passes the owner, the name pair, a third argument that is null except for
     * ToString, and the return type set. Parameterless methods then pass only a trailing empty
     * set; the others pass parallel arrays of parameter type sets, name pairs, defaults and
     * per-parameter sets. The three setter-like methods pass null as the return type set, and the
     * runtime object returns null for them.
     */
    private static List<ICompileTimeMetaMethod> createMethodsList()
    {
        // Expected size 5 is only a capacity hint; it matches the five entries, which the runtime
        // callMethodN numbers 0 (CreateCertificate) to 4 (ToString) in this order.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(5)
            .add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("CreateCertificate", "СоздатьСертификат"),
                null,
                G5TypeSet.typeSet(DigitalCertificateType.INSTANCE),
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("SetSubjectAttribute", "УстановитьАтрибутСубъекта"),
                null,
                null,
                new Collection[]{
                    G5TypeSet.typeSet(X500AttributeType.INSTANCE, StringG5Type.INSTANCE),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE)
                },
                new String[][]{{"Attribute", "Атрибут"}, {"Value", "Значение"}},
                new Object[]{null, null},
                new Set[]{Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("SetCertificateSignaturePrivateKey", "УстановитьЗакрытыйКлючПодписиСертификата"),
                null,
                null,
                new Collection[]{
                    G5TypeSet.typeSet(PrivateKeyType.INSTANCE),
                    G5TypeSet.typeSet(DigitalCertificateType.INSTANCE)
                },
                new String[][]{{"Key", "Ключ"}, {"IssuerCertificate", "СертификатИздателя"}},
                new Object[]{null, null},
                new Set[]{Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(OWNER,
                Term.term(
                    "AddCertificateRevocationListEndpoint",
                    "ДобавитьТочкуРаспространенияСпискаОтзыва"
                ),
                null,
                null,
                new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE)},
                new String[][]{{"Url", "Адрес"}},
                new Object[]{null},
                new Set[]{Collections.emptySet()},
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(OWNER,
                Term.term("ToString", "ВСтроку"),
                ObjectG5Type.INSTANCE,
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                Collections.emptySet()
            ))
            .build();
    }

    /**
     * Returns the same immutable list on every call, so callers cannot change the declared
     * methods.
     */
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    /**
     * The boolean argument is true for SerialNumber, Subject, ValidFrom, ValidTo,
     * CertificateSignatureHashAlgorithm, IssuerCertificateUrl and OcspUrl, at positions 0, 2, 3,
     * 4, 9, 10 and 12. These are exactly the numbers that
     * DigitalCertificateGeneratorRtMetaObject.setPropertyN accepts, and the other six throw there.
     */
    private static List<ICompileTimeMetaProperty> createPropertiesList()
    {
        // Thirteen entries in the order the runtime getter numbers them, 0 to 12.
        // IssuerCertificate, IssuerCertificateUrl and OcspUrl also admit Undefined, and
        // CertificateSignatureHashAlgorithm takes a hash algorithm value or a string.
        // CertificateRevocationListEndpoints is a read-only array specialized to strings, and
        // AddCertificateRevocationListEndpoint is the only member here that takes an endpoint.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(13)
            .add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("SerialNumber", "СерийныйНомер"),
                null,
                G5TypeSet.typeSet(BytesG5Type.INSTANCE),
                true,
                Collections.emptySet()
            ))
            .add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("Issuer", "Издатель"),
                null,
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                false,
                Collections.emptySet()
            ))
            .add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("Subject", "Субъект"),
                null,
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                true,
                Collections.emptySet()
            ))
            .add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("ValidFrom", "ДействителенС"),
                null,
                G5TypeSet.typeSet(InstantG5Type.INSTANCE),
                true,
                Collections.emptySet()
            ))
            .add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("ValidTo", "ДействителенПо"),
                null,
                G5TypeSet.typeSet(InstantG5Type.INSTANCE),
                true,
                Collections.emptySet()
            ))
            .add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("PublicKey", "ОткрытыйКлюч"),
                null,
                G5TypeSet.typeSet(PublicKeyType.INSTANCE),
                false,
                Collections.emptySet()
            ))
            .add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("PrivateKey", "ЗакрытыйКлюч"),
                null,
                G5TypeSet.typeSet(PrivateKeyType.INSTANCE),
                false,
                Collections.emptySet()
            ))
            .add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("CertificateSignaturePrivateKey", "ЗакрытыйКлючПодписиСертификата"),
                null,
                G5TypeSet.typeSet(PrivateKeyType.INSTANCE),
                false,
                Collections.emptySet()
            ))
            .add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("IssuerCertificate", "СертификатИздателя"),
                null,
                G5TypeSet.typeSet(DigitalCertificateType.INSTANCE, UndefinedG5Type.INSTANCE),
                false,
                Collections.emptySet()
            ))
            .add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("CertificateSignatureHashAlgorithm", "АлгоритмХешированияПодписиСертификата"),
                null,
                G5TypeSet.typeSet(HashAlgorithmType.INSTANCE, StringG5Type.INSTANCE),
                true,
                Collections.emptySet()
            ))
            .add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("IssuerCertificateUrl", "АдресСертификатаИздателя"),
                null,
                G5TypeSet.typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                true,
                Collections.emptySet()
            ))
            .add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("CertificateRevocationListEndpoints", "ТочкиРаспространенияСпискаОтзыва"),
                null,
                G5TypeSet.typeSet(
                    ReadableArrayG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(StringG5Type.INSTANCE))
                ),
                false,
                Collections.emptySet()
            ))
            .add(CompileTimeMetaProperty.prop(OWNER,
                Term.term("OcspUrl", "АдресOcsp"),
                null,
                G5TypeSet.typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                true,
                Collections.emptySet()
            ))
            .build();
    }

    /**
     * Like the method list, a single immutable list shared by all callers.
     */
    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    /**
     * Gives the same OWNER as the static field, for callers that hold the object rather than the
     * class.
     */
    public G5TypeSpec owner()
    {
        return OWNER;
    }

    /**
     * Exposes the constructor descriptors through the IParameterCollection view; the list holds
     * one entry.
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors()
    {
        return ctors;
    }

    /**
     * One constructor with three parameters. Algorithm takes an asymmetric algorithm value or a
     * string. HashAlgorithm and CryptoProvider each also admit Undefined, and their slots in the
     * defaults array hold UndefinedG5Type.VALUE_INSTANCE, while Algorithm's slot is null. The
     * runtime create passes the three values in this order as params[0] to params[2].
     */
    private static List<CompileTimeMetaConstructor> createConstructorList()
    {
        // Expected size 1 matches the single constructor built here.
        return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1)
            .add(CompileTimeMetaConstructor.ctor(
                OWNER,
                new Collection[]{
                    G5TypeSet.typeSet(
                        AsymmetricCryptoAlgorithmType.INSTANCE,
                        StringG5Type.INSTANCE
                    ),
                    G5TypeSet.typeSet(
                        HashAlgorithmType.INSTANCE,
                        StringG5Type.INSTANCE,
                        UndefinedG5Type.INSTANCE
                    ),
                    G5TypeSet.typeSet(
                        CryptoProviderType.INSTANCE,
                        StringG5Type.INSTANCE,
                        UndefinedG5Type.INSTANCE
                    )
                },
                new String[][]{
                    {"Algorithm", "Алгоритм"},
                    {"HashAlgorithm", "АлгоритмХеширования"},
                    {"CryptoProvider", "Криптопровайдер"}
                },
                new Object[]{null, UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE},
                new Set[]{Collections.emptySet(), Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet()
            ))
            .build();
    }
}
