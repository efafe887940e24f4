/*
 * Declares, for the compiler, the nine callable methods of the certificate store type. Each entry
 * gives an English and a Russian name, a result type set and, where there are arguments, their
 * types, name pairs, default values and per-argument sets. The entries are built once into an
 * immutable Guava list when the singleton INSTANCE is created, and getPermanentMetaMethods hands
 * out that same list. CertificateStoreRtMetaObject builds its runtime method list from this one
 * and dispatches numbers in the same order, from GetAliases at 0 to Size at 8.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CertificateStoreType;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class CertificateStoreCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Must stay declared above INSTANCE. Static fields initialise in textual order and the
     * constructor already reads OWNER, so moving INSTANCE first would give every entry a null
     * owner.
     */
    public static final G5TypeSpec OWNER = CertificateStoreType.INSTANCE;

    /**
     * Single shared instance. The constructor is private, so all readers see the same method list.
     */
    public static final CertificateStoreCtMetaObject INSTANCE = new CertificateStoreCtMetaObject();

    /**
     * Filled once in the constructor and never reassigned. The runtime counterpart reads it to
     * build its own method list.
     */
    private final List<ICompileTimeMetaMethod> methods;

    private CertificateStoreCtMetaObject()
    {
        this.methods = createMethodsList();
    }

    /**
     * Builds the entries in dispatch order. GetAliases, GetCertificates and Size take no arguments
     * and use the short meth form. The rest use the long form, whose arrays run in parallel with
     * one slot per argument: its type set, its English and Russian name pair, its default value
     * (null for every argument here) and an empty set. AddCertificate is the only two-argument
     * entry, so each of its arrays has two slots, Alias then Certificate.
     */
    private static List<ICompileTimeMetaMethod> createMethodsList()
    {
        // The expected size of 9 matches the nine add calls and is only a capacity hint.
        // FindCertificate by alias yields one certificate or Undefined. FindBySerialNumber, taking
        // bytes, and FindBySubject, taking a string, yield readable arrays of certificates, and
        // their result sets do not include Undefined. AddCertificate and Delete pass null where
        // the others give a result type set. Contains yields Boolean and Size yields Number.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(9)
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("GetAliases", "ПолучитьПсевдонимы"),
                null,
                G5TypeSet.typeSet(ReadableArrayG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(StringG5Type.INSTANCE))),
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("GetCertificates", "ПолучитьСертификаты"),
                null,
                G5TypeSet.typeSet(ReadableArrayG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(DigitalCertificateType.INSTANCE))),
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("FindCertificate", "НайтиСертификат"),
                null,
                G5TypeSet.typeSet(DigitalCertificateType.INSTANCE, UndefinedG5Type.INSTANCE),
                new Collection[] { G5TypeSet.typeSet(StringG5Type.INSTANCE) },
                new String[][] { new String[] { "Alias", "Псевдоним" } },
                new Object[] { null },
                new Set[] { Collections.emptySet() },
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("FindBySerialNumber", "НайтиПоСерийномуНомеру"),
                null,
                G5TypeSet.typeSet(ReadableArrayG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(DigitalCertificateType.INSTANCE))),
                new Collection[] { G5TypeSet.typeSet(BytesG5Type.INSTANCE) },
                new String[][] { new String[] { "SerialNumber", "СерийныйНомер" } },
                new Object[] { null },
                new Set[] { Collections.emptySet() },
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("FindBySubject", "НайтиПоСубъекту"),
                null,
                G5TypeSet.typeSet(ReadableArrayG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(DigitalCertificateType.INSTANCE))),
                new Collection[] { G5TypeSet.typeSet(StringG5Type.INSTANCE) },
                new String[][] { new String[] { "Subject", "Субъект" } },
                new Object[] { null },
                new Set[] { Collections.emptySet() },
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("AddCertificate", "ДобавитьСертификат"),
                null,
                null,
                new Collection[] { G5TypeSet.typeSet(StringG5Type.INSTANCE),
                        G5TypeSet.typeSet(DigitalCertificateType.INSTANCE) },
                new String[][] {
                        new String[] { "Alias", "Псевдоним" },
                        new String[] { "Certificate", "Сертификат" }
                },
                new Object[] { null, null },
                new Set[] { Collections.emptySet(), Collections.emptySet() },
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("Delete", "Удалить"),
                null,
                null,
                new Collection[] { G5TypeSet.typeSet(StringG5Type.INSTANCE) },
                new String[][] { new String[] { "Alias", "Псевдоним" } },
                new Object[] { null },
                new Set[] { Collections.emptySet() },
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("Contains", "Содержит"),
                null,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                new Collection[] { G5TypeSet.typeSet(StringG5Type.INSTANCE) },
                new String[][] { new String[] { "Alias", "Псевдоним" } },
                new Object[] { null },
                new Set[] { Collections.emptySet() },
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("Size", "Размер"),
                null,
                G5TypeSet.typeSet(NumberG5Type.INSTANCE),
                Collections.emptySet()
            ))
            .build();
    }

    /**
     * Returns the same immutable list on each call, so a caller that tries to add or remove an
     * entry gets an exception instead of changing it.
     */
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    /**
     * The same OWNER that every entry was built with and that CertificateStoreRtMetaObject
     * reports.
     */
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
