/*
 * Describes to the compiler the script surface of the revocation list generator type. It has a
 * constructor taking an issuer string and a start instant, a method that adds revoked entries, a
 * method that produces a CertificateRevocationList from a private key and a hash algorithm, and
 * four properties. The descriptors are built once, while INSTANCE initialises, into immutable
 * lists. CertificateRevocationListGeneratorRtMetaObject reads these lists from INSTANCE, and the
 * case numbers in its switches line up with positions here. Reordering entries in this file
 * therefore changes which implementation call each number reaches.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationListGeneratorType;
import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationListType;
import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationReasonType;
import com.e1c.g5rt.appliedobjects.security.common.PrivateKeyType;
import com.e1c.g5rt.appliedobjects.security.common.RevokedCertificateType;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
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

@SuppressWarnings({ "unused", "null" })
public final class CertificateRevocationListGeneratorCtMetaObject extends CompileMetaObjectBase {

    // Must precede INSTANCE for the same reason as in the list type's meta object. The factories
    // run while INSTANCE is created and read OWNER, which would still be null if it were declared
    // later.
    public static final G5TypeSpec OWNER = CertificateRevocationListGeneratorType.INSTANCE;

    // The runtime meta object's constructor reads all three descriptor lists from this instance.
    public static final CertificateRevocationListGeneratorCtMetaObject INSTANCE = new CertificateRevocationListGeneratorCtMetaObject();

    // These initialisers run in order when the private constructor is invoked, and each reads only
    // OWNER.
    private final List<ICompileTimeMetaMethod> methods = createMethodsList();

    private final List<ICompileTimeMetaProperty> properties = createPropertiesList();

    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    // Empty because the field initialisers do all the work before this body runs.
    private CertificateRevocationListGeneratorCtMetaObject() {
    }

    // Position 0 is AddRevokedCertificate and position 1 is CreateCertificateRevocationList,
    // matching cases 0 and 1 of the runtime callMethodN. AddRevokedCertificate takes a serial
    // number as bytes, a revocation date as an instant and a revocation reason, and it returns a
    // RevokedCertificate. The runtime casts the first two arguments to ByteString and Instant, so
    // changing these type sets also means changing those casts. CreateCertificateRevocationList
    // accepts a HashAlgorithm value or a string for its second argument.
    private static List<ICompileTimeMetaMethod> createMethodsList() {
        // The expected size of 2 matches the two add calls.
        return ImmutableList
                .<ICompileTimeMetaMethod>builderWithExpectedSize(2)
                .add(
                   CompileTimeMetaMethods.meth(
                       OWNER
                     , Term.term("AddRevokedCertificate", "ДобавитьОтозванныйСертификат")
                     , null
                     , G5TypeSet.typeSet(RevokedCertificateType.INSTANCE)
                     , new Collection[]{
                               G5TypeSet.typeSet(BytesG5Type.INSTANCE)
                          ,        G5TypeSet.typeSet(InstantG5Type.INSTANCE)
                          ,        G5TypeSet.typeSet(CertificateRevocationReasonType.INSTANCE)
                          }
                     , new String[][]{
                                { "SerialNumber", "СерийныйНомер" }
                          ,         { "RevocationDate", "ДатаОтзыва" }
                          ,         { "RevocationReason", "ПричинаОтзыва" }
                          }
                     , new Object[]{
                               null
                          , null
                          , null
                          }
                     , new Set[]{
                               Collections.emptySet()
                          , Collections.emptySet()
                          , Collections.emptySet()
                          }
                     , Collections.emptySet()
                   )
                )
                .add(
                   CompileTimeMetaMethods.meth(
                       OWNER
                     , Term.term("CreateCertificateRevocationList", "СоздатьСписокОтозванныхСертификатов")
                     , null
                     , G5TypeSet.typeSet(CertificateRevocationListType.INSTANCE)
                     , new Collection[]{
                               G5TypeSet.typeSet(PrivateKeyType.INSTANCE)
                          ,        G5TypeSet.typeSet(HashAlgorithmType.INSTANCE, StringG5Type.INSTANCE)
                          }
                     , new String[][]{
                                { "Key", "Ключ" }
                          ,         { "HashAlgorithm", "АлгоритмХеширования" }
                          }
                     , new Object[]{
                               null
                          , null
                          }
                     , new Set[]{
                               Collections.emptySet()
                          , Collections.emptySet()
                          }
                     , Collections.emptySet()
                   )
                )
                .build();
    }

    // The same immutable list is returned on every call, and the runtime side also receives this
    // list.
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    // The order Issuer, ValidFrom, NextUpdate, RevokedCertificates gives the indices 0 to 3 that
    // the runtime getPropertyN switches on. Only NextUpdate passes true for the boolean flag, and
    // index 2 is also the only case that the runtime setPropertyN accepts. NextUpdate admits
    // Undefined as well as an instant. RevokedCertificates is a readable array specialised to
    // RevokedCertificate elements.
    private static List<ICompileTimeMetaProperty> createPropertiesList() {
        // The expected size of 4 matches the four add calls.
        return ImmutableList
                .<ICompileTimeMetaProperty>builderWithExpectedSize(4)
                .add(
                   CompileTimeMetaProperty.prop(
                       OWNER
                     , Term.term("Issuer", "Издатель")
                     , null
                     , G5TypeSet.typeSet(StringG5Type.INSTANCE)
                     , false
                     , Collections.emptySet()
                   )
                )
                .add(
                   CompileTimeMetaProperty.prop(
                       OWNER
                     , Term.term("ValidFrom", "ДействителенС")
                     , null
                     , G5TypeSet.typeSet(InstantG5Type.INSTANCE)
                     , false
                     , Collections.emptySet()
                   )
                )
                .add(
                   CompileTimeMetaProperty.prop(
                       OWNER
                     , Term.term("NextUpdate", "СледующееОбновление")
                     , null
                     , G5TypeSet.typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
                     , true
                     , Collections.emptySet()
                   )
                )
                .add(
                   CompileTimeMetaProperty.prop(
                       OWNER
                     , Term.term("RevokedCertificates", "ОтозванныеСертификаты")
                     , null
                     , G5TypeSet.typeSet(ReadableArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(RevokedCertificateType.INSTANCE)))
                     , false
                     , Collections.emptySet()
                   )
                )
                .build();
    }

    // Returns the same immutable list on every call.
    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    // Returns the OWNER used by every descriptor here, which is also what the runtime owner()
    // returns.
    public G5TypeSpec owner() {
        return OWNER;
    }

    // The list holds one entry, at position 0, and that is the only number the runtime create
    // accepts.
    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    // Builds the single constructor: an Issuer string followed by a ValidFrom instant. The runtime
    // create casts params[0] to String and params[1] to Instant, so both slots must keep these
    // types and this order.
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // The expected size of 1 matches the single constructor entry.
        return ImmutableList
                .<CompileTimeMetaConstructor>builderWithExpectedSize(1)
                .add(
                   CompileTimeMetaConstructor.ctor(
                       OWNER
                     , new Collection[]{
                               G5TypeSet.typeSet(StringG5Type.INSTANCE)
                          ,        G5TypeSet.typeSet(InstantG5Type.INSTANCE)
                          }
                     , new String[][]{
                                { "Issuer", "Издатель" }
                          ,         { "ValidFrom", "ДействителенС" }
                          }
                     , new Object[]{
                               null
                          , null
                          }
                     , new Set[]{
                               Collections.emptySet()
                          , Collections.emptySet()
                          }
                     , Collections.emptySet()
                   )
                )
                .build();
    }
}
