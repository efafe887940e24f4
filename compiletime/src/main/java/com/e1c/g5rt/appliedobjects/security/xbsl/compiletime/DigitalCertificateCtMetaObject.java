/*
 * Declares, for the compiler, what scripts can do with a digital certificate: ten methods, eight
 * properties and two constructors, each named by an English and a Russian term. The singleton's
 * private constructor builds the three immutable lists once, and the overridden getters return
 * those same lists. Parameters are described by parallel arrays: accepted type sets, name pairs,
 * an Object value per parameter and a set per parameter. Each array holds one element per
 * parameter, in the same order, so changing one array means changing all of them.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.G5FileType;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderType;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateType;
import com.e1c.g5rt.appliedobjects.security.common.PublicKeyType;
import com.e1c.g5rt.appliedobjects.security.common.X500AttributeType;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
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

public final class DigitalCertificateCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * OWNER must stay declared above INSTANCE. Static fields initialize in order, and all three
	 * list builders run from the constructor and read OWNER.
	 */
	public static final G5TypeSpec OWNER = DigitalCertificateType.INSTANCE;

	public static final DigitalCertificateCtMetaObject INSTANCE = new DigitalCertificateCtMetaObject();

	private final List<ICompileTimeMetaMethod> methods;

	private final List<ICompileTimeMetaProperty> properties;

	private final List<CompileTimeMetaConstructor> ctors;

	private DigitalCertificateCtMetaObject()
	{
		this.methods = createMethodsList();
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	@SuppressWarnings("nls")
	private static List<ICompileTimeMetaMethod> createMethodsList()
	{
		// The 10 passed to the builder is only a size hint and matches the entries below. Changing
		// the entry count still works without changing the hint.
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(10)
			.add(CompileTimeMetaMethods.meth(
				OWNER,
				Term.term("CheckValidity", "ПроверитьДействительность"), null, G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
				new Collection[]{G5TypeSet.typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE)},
				new String[][]{{"Instant", "Момент"}},
				new Object[]{UndefinedG5Type.VALUE_INSTANCE},
				new Set[]{Collections.emptySet()},
				Collections.emptySet()))
			.add(CompileTimeMetaMethods.meth(
				OWNER,
				Term.term("CheckSignature", "ПроверитьПодпись"), null, G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
				new Collection[]{G5TypeSet.typeSet(DigitalCertificateType.INSTANCE),
					G5TypeSet.typeSet(CryptoProviderType.INSTANCE, StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE)},
				new String[][]{{"IssuerCertificate", "СертификатИздателя"}, {"CryptoProvider", "Криптопровайдер"}},
				new Object[]{null, UndefinedG5Type.VALUE_INSTANCE},
				new Set[]{Collections.emptySet(), Collections.emptySet()},
				Collections.emptySet()))
			.add(CompileTimeMetaMethods.meth(
				OWNER,
				Term.term("MakeChain", "СформироватьЦепочку"), null, G5TypeSet.typeSet(DigitalCertificateType.INSTANCE),
				new Collection[]{G5TypeSet.typeSet(DigitalCertificateType.INSTANCE),
					G5TypeSet.typeSet(CryptoProviderType.INSTANCE, StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE)},
				new String[][]{{"IssuerCertificate", "СертификатИздателя"}, {"CryptoProvider", "Криптопровайдер"}},
				new Object[]{null, UndefinedG5Type.VALUE_INSTANCE},
				new Set[]{Collections.emptySet(), Collections.emptySet()},
				Collections.emptySet()))
			.add(CompileTimeMetaMethods.meth(OWNER, Term.term("BreakChain", "РазорватьЦепочку"), null, G5TypeSet.typeSet(DigitalCertificateType.INSTANCE), Collections.emptySet()))
			.add(CompileTimeMetaMethods.meth(OWNER, Term.term("ToBytes", "ВБайты"), null, G5TypeSet.typeSet(BytesG5Type.INSTANCE), Collections.emptySet()))
			.add(CompileTimeMetaMethods.meth(
				OWNER,
				Term.term("WriteToStream", "ЗаписатьВПоток"), null, null,
				new Collection[]{G5TypeSet.typeSet(WritableStreamType.INSTANCE)},
				new String[][]{{"Stream", "Поток"}},
				new Object[]{null},
				new Set[]{Collections.emptySet()},
				Collections.emptySet()))
			.add(CompileTimeMetaMethods.meth(
				OWNER,
				Term.term("WriteToFile", "ЗаписатьВФайл"), null, null,
				new Collection[]{G5TypeSet.typeSet(G5FileType.INSTANCE, StringG5Type.INSTANCE)},
				new String[][]{{"File", "Файл"}},
				new Object[]{null},
				new Set[]{Collections.emptySet()},
				Collections.emptySet()))
			.add(CompileTimeMetaMethods.meth(OWNER, Term.term("GetIssuerAttributes", "ПолучитьАтрибутыИздателя"), null, G5TypeSet.typeSet(ReadableMapG5Type.INSTANCE.specialize(G5TypeSet.typeSet(X500AttributeType.INSTANCE), G5TypeSet.typeSet(StringG5Type.INSTANCE))), Collections.emptySet()))
			.add(CompileTimeMetaMethods.meth(OWNER, Term.term("GetSubjectAttributes", "ПолучитьАтрибутыСубъекта"), null, G5TypeSet.typeSet(ReadableMapG5Type.INSTANCE.specialize(G5TypeSet.typeSet(X500AttributeType.INSTANCE), G5TypeSet.typeSet(StringG5Type.INSTANCE))), Collections.emptySet()))
			.add(CompileTimeMetaMethods.meth(OWNER, Term.term("ToString", "ВСтроку"), ObjectG5Type.INSTANCE, G5TypeSet.typeSet(StringG5Type.INSTANCE), Collections.emptySet()))
			.build();
	}

	@Override
	public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@SuppressWarnings("nls")
	private static List<ICompileTimeMetaProperty> createPropertiesList()
	{
		// All eight properties pass false and an empty set and differ only in name and type set.
		// IssuerCertificate is the only one whose type set also admits Undefined.
		return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(8)
			.add(CompileTimeMetaProperty.prop(OWNER, Term.term("Version", "Версия"), null, G5TypeSet.typeSet(NumberG5Type.INSTANCE), false, Collections.emptySet()))
			.add(CompileTimeMetaProperty.prop(OWNER, Term.term("SerialNumber", "СерийныйНомер"), null, G5TypeSet.typeSet(BytesG5Type.INSTANCE), false, Collections.emptySet()))
			.add(CompileTimeMetaProperty.prop(OWNER, Term.term("Issuer", "Издатель"), null, G5TypeSet.typeSet(StringG5Type.INSTANCE), false, Collections.emptySet()))
			.add(CompileTimeMetaProperty.prop(OWNER, Term.term("Subject", "Субъект"), null, G5TypeSet.typeSet(StringG5Type.INSTANCE), false, Collections.emptySet()))
			.add(CompileTimeMetaProperty.prop(OWNER, Term.term("ValidFrom", "ДействителенС"), null, G5TypeSet.typeSet(InstantG5Type.INSTANCE), false, Collections.emptySet()))
			.add(CompileTimeMetaProperty.prop(OWNER, Term.term("ValidTo", "ДействителенПо"), null, G5TypeSet.typeSet(InstantG5Type.INSTANCE), false, Collections.emptySet()))
			.add(CompileTimeMetaProperty.prop(OWNER, Term.term("PublicKey", "ОткрытыйКлюч"), null, G5TypeSet.typeSet(PublicKeyType.INSTANCE), false, Collections.emptySet()))
			.add(CompileTimeMetaProperty.prop(OWNER, Term.term("IssuerCertificate", "СертификатИздателя"), null, G5TypeSet.typeSet(DigitalCertificateType.INSTANCE, UndefinedG5Type.INSTANCE), false, Collections.emptySet()))
			.build();
	}

	@Override
	public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	public G5TypeSpec owner()
	{
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}

	@SuppressWarnings("nls")
	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		// One constructor takes Data as Bytes or a ReadableStream, and the other takes a File or a
		// String path. The two accepted type sets share no type. Both arrays of Object values hold
		// null.
		return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2)
			.add(CompileTimeMetaConstructor.ctor(OWNER,
				new Collection[]{G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamType.INSTANCE)},
				new String[][]{{"Data", "Данные"}},
				new Object[]{null},
				new Set[]{Collections.emptySet()}, Collections.emptySet()))
			.add(CompileTimeMetaConstructor.ctor(OWNER,
				new Collection[]{G5TypeSet.typeSet(G5FileType.INSTANCE, StringG5Type.INSTANCE)},
				new String[][]{{"File", "Файл"}},
				new Object[]{null},
				new Set[]{Collections.emptySet()}, Collections.emptySet()))
			.build();
	}
}
