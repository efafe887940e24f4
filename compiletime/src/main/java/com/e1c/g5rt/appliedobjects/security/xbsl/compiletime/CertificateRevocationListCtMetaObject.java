/*
 * Describes to the compiler the script-visible surface of the certificate revocation list type:
 * six methods, three properties and two constructors. Each entry carries an English and a Russian
 * name and type sets for its parameters and result. All descriptors are built once, while the
 * class initialises its single INSTANCE, into immutable lists that the getters hand out unchanged.
 * Every descriptor is built with OWNER as its owning type, which ties the whole set to one runtime
 * type.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.G5FileType;
import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationListType;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateType;
import com.e1c.g5rt.appliedobjects.security.common.RevokedCertificateType;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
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

/**
 * Final with a private constructor, so INSTANCE is the only object of this class; every caller
 * shares it and the lists it holds.
 */
@SuppressWarnings({ "unused", "null" })
public final class CertificateRevocationListCtMetaObject extends CompileMetaObjectBase {

    // Must stay declared above INSTANCE. Static fields initialise in textual order, and creating
    // INSTANCE runs the list factories, which read OWNER. OWNER is not a compile-time constant, so
    // with the order swapped those factories would see null and every descriptor would get a null
    // owner.
    public static final G5TypeSpec OWNER = CertificateRevocationListType.INSTANCE;

    // All descriptor construction happens here, during class initialisation, because the lists are
    // built by this object's field initialisers.
    public static final CertificateRevocationListCtMetaObject INSTANCE = new CertificateRevocationListCtMetaObject();

    // Instance field initialisers run in declaration order when the private constructor is
    // invoked: methods, then properties, then constructors. Each factory is static and reads only
    // OWNER, so no factory depends on another.
    private final List<ICompileTimeMetaMethod> methods = createMethodsList();

    private final List<ICompileTimeMetaProperty> properties = createPropertiesList();

    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    // Empty because Java runs the field initialisers above before this body; nothing else is set
    // up here.
    private CertificateRevocationListCtMetaObject() {
    }

    // Builds the six method descriptors. For a method with arguments, the parameter type sets, the
    // English/Russian name pairs, the Object entries and the Set entries are parallel arrays with
    // one slot per parameter. Adding or removing a parameter means changing all four arrays in
    // step. GetRevokedCertificates and ToBytes take no arguments and use the shorter overload of
    // meth, which has no parameter arrays.
    private static List<ICompileTimeMetaMethod> createMethodsList() {
        // Expected size 6 matches the six add calls and is only a capacity hint. VerifySignature
        // takes a DigitalCertificate and returns a Boolean. GetRevokedCertificate accepts a
        // DigitalCertificate or raw bytes and returns a RevokedCertificate or Undefined, so
        // compiled callers must handle both result types. WriteToStream and WriteToFile pass null
        // where the others give a return type set. WriteToFile accepts a file object or a string.
        return ImmutableList
                .<ICompileTimeMetaMethod>builderWithExpectedSize(6)
                .add(
                   CompileTimeMetaMethods.meth(
                       OWNER
                     , Term.term("VerifySignature", "ПроверитьПодпись")
                     , null
                     , G5TypeSet.typeSet(BooleanG5Type.INSTANCE)
                     , new Collection[]{
                               G5TypeSet.typeSet(DigitalCertificateType.INSTANCE)
                          }
                     , new String[][]{
                                { "IssuerCertificate", "СертификатИздателя" }
                          }
                     , new Object[]{
                               null
                          }
                     , new Set[]{
                               Collections.emptySet()
                          }
                     , Collections.emptySet()
                   )
                )
                .add(
                   CompileTimeMetaMethods.meth(
                       OWNER
                     , Term.term("GetRevokedCertificates", "ПолучитьОтозванныеСертификаты")
                     , null
                     , G5TypeSet.typeSet(ReadableArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(RevokedCertificateType.INSTANCE)))
                     , Collections.emptySet()
                   )
                )
                .add(
                   CompileTimeMetaMethods.meth(
                       OWNER
                     , Term.term("GetRevokedCertificate", "ПолучитьОтозванныйСертификат")
                     , null
                     , G5TypeSet.typeSet(RevokedCertificateType.INSTANCE, UndefinedG5Type.INSTANCE)
                     , new Collection[]{
                               G5TypeSet.typeSet(DigitalCertificateType.INSTANCE, BytesG5Type.INSTANCE)
                          }
                     , new String[][]{
                                { "Certificate", "Сертификат" }
                          }
                     , new Object[]{
                               null
                          }
                     , new Set[]{
                               Collections.emptySet()
                          }
                     , Collections.emptySet()
                   )
                )
                .add(
                    CompileTimeMetaMethods.meth(
                        OWNER
                      , Term.term("ToBytes", "ВБайты")
                      , null
                      , G5TypeSet.typeSet(BytesG5Type.INSTANCE)
                      , Collections.emptySet()
                    )
                )
                .add(
                   CompileTimeMetaMethods.meth(
                       OWNER
                     , Term.term("WriteToStream", "ЗаписатьВПоток")
                     , null
                     , null
                     , new Collection[]{
                               G5TypeSet.typeSet(WritableStreamType.INSTANCE)
                          }
                     , new String[][]{
                               { "Stream", "Поток" }
                          }
                     , new Object[]{
                               null
                          }
                     , new Set[]{
                               Collections.emptySet()
                          }
                     , Collections.emptySet()
                   )
                )
                .add(
                   CompileTimeMetaMethods.meth(
                       OWNER
                     , Term.term("WriteToFile", "ЗаписатьВФайл")
                     , null
                     , null
                     , new Collection[]{
                               G5TypeSet.typeSet(G5FileType.INSTANCE, StringG5Type.INSTANCE)
                          }
                     , new String[][]{
                               { "File", "Файл" }
                          }
                     , new Object[]{
                               null
                          }
                     , new Set[]{
                               Collections.emptySet()
                          }
                     , Collections.emptySet()
                   )
                )
                .build();
    }

    // Returns the same immutable list on every call, so callers cannot add, remove or reorder
    // methods through it.
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    // Builds three properties: Issuer (a string), ValidFrom (an instant) and NextUpdate.
    // NextUpdate's type set also admits Undefined, so code reading it must handle both types. All
    // three pass false for the boolean flag. The generator type's NextUpdate passes true and is
    // the only property that its runtime setPropertyN accepts.
    private static List<ICompileTimeMetaProperty> createPropertiesList() {
        // The expected size of 3 matches the three add calls.
        return ImmutableList
                .<ICompileTimeMetaProperty>builderWithExpectedSize(3)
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
                     , false
                     , Collections.emptySet()
                   )
                )
                .build();
    }

    // Like the method list, this is one shared immutable instance.
    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    // Returns the same OWNER that every descriptor in this class was built with.
    public G5TypeSpec owner() {
        return OWNER;
    }

    // Returning ctors as List<? extends IParameterCollection> compiles because
    // CompileTimeMetaConstructor is a subtype of IParameterCollection. The same immutable list is
    // returned on every call.
    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    // Builds two single-argument overloads. Data accepts bytes or a readable stream. File accepts
    // a file object or a string, the same type set that WriteToFile takes. Each overload keeps the
    // four parallel one-slot arrays used for method parameters.
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // The expected size of 2 matches the two constructor entries.
        return ImmutableList
                .<CompileTimeMetaConstructor>builderWithExpectedSize(2)
                .add(
                   CompileTimeMetaConstructor.ctor(
                       OWNER
                     , new Collection[]{
                               G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamType.INSTANCE)
                          }
                     , new String[][]{
                               { "Data", "Данные" }
                          }
                     , new Object[]{
                               null
                          }
                     , new Set[]{
                               Collections.emptySet()
                          }
                     , Collections.emptySet()
                   )
                )
                .add(
                   CompileTimeMetaConstructor.ctor(
                       OWNER
                     , new Collection[]{
                               G5TypeSet.typeSet(G5FileType.INSTANCE, StringG5Type.INSTANCE)
                          }
                     , new String[][]{
                               { "File", "Файл" }
                          }
                     , new Object[]{
                               null
                          }
                     , new Set[]{
                               Collections.emptySet()
                          }
                     , Collections.emptySet()
                   )
                )
                .build();
    }
}
