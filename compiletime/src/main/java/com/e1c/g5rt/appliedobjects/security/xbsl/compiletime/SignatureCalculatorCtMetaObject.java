/*
 * Declares for the compiler the members of the signature calculator type. These are two instance
 * methods (set a timestamp service, sign data), one static method (replace a certificate in a
 * signature), six properties, and one four-parameter constructor. All lists are built once in the
 * private constructor of the single INSTANCE and returned unchanged by the overridden getters.
 * SignatureCalculatorRtMetaObject reads these lists and numbers members by their position in them.
 * Reordering or inserting entries here therefore changes which impl call a number reaches.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyType;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderType;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateType;
import com.e1c.g5rt.appliedobjects.security.common.PrivateKeyType;
import com.e1c.g5rt.appliedobjects.security.common.SignatureCalculatorType;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmType;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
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

public final class SignatureCalculatorCtMetaObject
	extends CompileMetaObjectBase
{
	/** Методы переопределяемые в данном классе */
	private final List<ICompileTimeMetaMethod> methods;
	/** Статические методы данного класса */
	private final List<ICompileTimeMetaMethod> staticMethods;
	/** Свойства, переопределяемые в данном классе */
	private final List<ICompileTimeMetaProperty> properties;
	/** Конструкторы данного класса */
	private final List<CompileTimeMetaConstructor> ctors;
	
	/** Владелец данного мета объекта */
	public static final G5TypeSpec OWNER =
		SignatureCalculatorType.INSTANCE;
	/** Единственный экземпляр публичного мета-объекта */
	public static final SignatureCalculatorCtMetaObject INSTANCE =
		new SignatureCalculatorCtMetaObject();
	
	/**
	 * The builders read OWNER, which is already set only because it is declared above INSTANCE and
	 * static fields initialise in textual order. Each list is built exactly once, and every caller
	 * of the getters then receives the same immutable instance.
	 */
	private SignatureCalculatorCtMetaObject()
	{
		this.methods = createMethodsList();
		this.staticMethods = createStaticMethodsList();
		this.properties = createPropertiesList();
		this.ctors =
			createConstructorList();
	}
	
	/**
	 * Создает список методов владельца
	 * 
	 * @return список методов
	 */
	private static List<ICompileTimeMetaMethod> createMethodsList()
	{
		// SetTimeStampService is entry 0 and Sign is entry 1, which are the numbers callMethodN
		// uses. SetTimeStampService has a null result type set, and the runtime call returns null
		// for it. Its Address parameter accepts String or Undefined with a null default. Its Proxy
		// parameter accepts an internet proxy or Undefined, with UndefinedG5Type.VALUE_INSTANCE as
		// default. Sign returns Bytes and takes one Data argument that may be Bytes or a readable
		// stream. In each method the parameter, name, default and tag arrays are parallel and must
		// keep the same length.
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize( 2 )
			.add( /* УстановитьСлужбуШтамповВремени */
				CompileTimeMetaMethods.meth(
					/* owner */        OWNER,
					/* term */         Term.term( "SetTimeStampService", "УстановитьСлужбуШтамповВремени" ),
					                   null,
					/* typeSet */      null,
					/* parameterSets */ new Collection[] { G5TypeSet.typeSet( StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE ), G5TypeSet.typeSet( InternetProxyType.INSTANCE, UndefinedG5Type.INSTANCE ) },
					/* terms */        new String[][] { new String[]{ "Address", "Адрес" }, new String[]{ "Proxy", "Прокси" } },
					/* defaults */     new Object[] { null, UndefinedG5Type.VALUE_INSTANCE },
					/* tags */         new Set[] { Collections.emptySet(), Collections.emptySet() },
					/* annotations */  Collections.emptySet()
				)
			)
			.add( /* Подписать */
				CompileTimeMetaMethods.meth(
					/* owner */        OWNER,
					/* term */         Term.term( "Sign", "Подписать" ),
					                   null,
					/* typeSet */      G5TypeSet.typeSet( BytesG5Type.INSTANCE ),
					/* parameterSets */ new Collection[] { G5TypeSet.typeSet( BytesG5Type.INSTANCE, ReadableStreamType.INSTANCE ) },
					/* terms */        new String[][] { new String[]{ "Data", "Данные" } },
					/* defaults */     new Object[] { null },
					/* tags */         new Set[] { Collections.emptySet() },
					/* annotations */  Collections.emptySet()
				)
			)
			.build();
	}
	
	@Override
	public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}
	
	/**
	 * Создает список статических методов владельца
	 * 
	 * @return список статических методов
	 */
	private static List<ICompileTimeMetaMethod> createStaticMethodsList()
	{
		// ReplaceCertificate is kept in a separate list from the instance methods. The runtime
		// object numbers static methods after the two instance methods, so it is reached as number
		// 2. It returns Bytes and takes a signature (Bytes or a readable stream) followed by a
		// certificate. Both parameters have null defaults.
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize( 1 )
			.add( /* ЗаменитьСертификат */
				CompileTimeMetaMethods.meth(
					/* owner */        OWNER,
					/* term */         Term.term( "ReplaceCertificate", "ЗаменитьСертификат" ),
					                   null,
					/* typeSet */      G5TypeSet.typeSet( BytesG5Type.INSTANCE ),
					/* parameterSets */ new Collection[] { G5TypeSet.typeSet( BytesG5Type.INSTANCE, ReadableStreamType.INSTANCE ), G5TypeSet.typeSet( DigitalCertificateType.INSTANCE ) },
					/* terms */        new String[][] { new String[]{ "Signature", "Подпись" }, new String[]{ "Certificate", "Сертификат" } },
					/* defaults */     new Object[] { null, null },
					/* tags */         new Set[] { Collections.emptySet(), Collections.emptySet() },
					/* annotations */  Collections.emptySet()
				)
			)
			.build();
	}
	
	/**
	 * Only the static list is returned here, and the runtime object numbers it starting from 2.
	 */
	@Override
	public List<? extends ICompileTimeMetaMethod> getStaticMetaMethods()
	{
		return staticMethods;
	}
	
	/**
	 * Создает список свойств владельца
	 * 
	 * @return список свойств
	 */
	private static List<ICompileTimeMetaProperty> createPropertiesList()
	{
		// The six entries are numbered 0 to 5 in this order by getPropertyN. SignatureInstant is
		// the only writable one, and setPropertyN accepts only number 5. HashAlgorithm allows a
		// hash algorithm value, a String or Undefined. TimeStampServiceAddress and
		// SignatureInstant also include Undefined, which is why the runtime converts null results
		// for numbers 4 and 5.
		return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize( 6 )
			.add( /* Криптопровайдер */
				CompileTimeMetaProperty.prop(
					/* owner */        OWNER,
					/* term */         Term.term( "CryptoProvider", "Криптопровайдер" ),
					/* annotations */  null,
					/* typeSet */      G5TypeSet.typeSet( CryptoProviderType.INSTANCE ),
					/* writable */     false,
					/* tags */         Collections.emptySet()
				)
			)
			.add( /* Сертификат */
				CompileTimeMetaProperty.prop(
					/* owner */        OWNER,
					/* term */         Term.term( "Certificate", "Сертификат" ),
					/* annotations */  null,
					/* typeSet */      G5TypeSet.typeSet( DigitalCertificateType.INSTANCE ),
					/* writable */     false,
					/* tags */         Collections.emptySet()
				)
			)
			.add( /* ЗакрытыйКлюч */
				CompileTimeMetaProperty.prop(
					/* owner */        OWNER,
					/* term */         Term.term( "PrivateKey", "ЗакрытыйКлюч" ),
					/* annotations */  null,
					/* typeSet */      G5TypeSet.typeSet( PrivateKeyType.INSTANCE ),
					/* writable */     false,
					/* tags */         Collections.emptySet()
				)
			)
			.add( /* АлгоритмХеширования */
				CompileTimeMetaProperty.prop(
					/* owner */        OWNER,
					/* term */         Term.term( "HashAlgorithm", "АлгоритмХеширования" ),
					/* annotations */  null,
					/* typeSet */      G5TypeSet.typeSet( HashAlgorithmType.INSTANCE, StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE ),
					/* writable */     false,
					/* tags */         Collections.emptySet()
				)
			)
			.add( /* АдресСлужбыШтамповВремени */
				CompileTimeMetaProperty.prop(
					/* owner */        OWNER,
					/* term */         Term.term( "TimeStampServiceAddress", "АдресСлужбыШтамповВремени" ),
					/* annotations */  null,
					/* typeSet */      G5TypeSet.typeSet( StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE ),
					/* writable */     false,
					/* tags */         Collections.emptySet()
				)
			)
			.add( /* МоментПодписи */
				CompileTimeMetaProperty.prop(
					/* owner */        OWNER,
					/* term */         Term.term( "SignatureInstant", "МоментПодписи" ),
					/* annotations */  null,
					/* typeSet */      G5TypeSet.typeSet( InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE ),
					/* writable */     true,
					/* tags */         Collections.emptySet()
				)
			)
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
	
	/**
	 * Создает список конструкторов
	 * 
	 * @return список конструкторов
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		// This is the only constructor, so its number is 0. Its four parallel arrays hold one slot
		// per parameter. CryptoProvider accepts a String as well as a crypto provider, which is
		// wider than the read-only CryptoProvider property. HashAlgorithm defaults to
		// UndefinedG5Type.VALUE_INSTANCE, while the first three parameters have null defaults.
		return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize( 1 )
		.add( /* public #(Криптопровайдер, Сертификат, ЗакрытыйКлюч, АлгоритмХеширования=Undefined) */
			CompileTimeMetaConstructor.ctor(
				/* owner */        OWNER,
				/* parameterSet */ new Collection[] { G5TypeSet.typeSet( CryptoProviderType.INSTANCE, StringG5Type.INSTANCE ), G5TypeSet.typeSet( DigitalCertificateType.INSTANCE ), G5TypeSet.typeSet( PrivateKeyType.INSTANCE ), G5TypeSet.typeSet( HashAlgorithmType.INSTANCE, StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE ) },
				/* terms */        new String[][] { new String[]{ "CryptoProvider", "Криптопровайдер" }, new String[]{ "Certificate", "Сертификат" }, new String[]{ "PrivateKey", "ЗакрытыйКлюч" }, new String[]{ "HashAlgorithm", "АлгоритмХеширования" } },
				/* defaults */     new Object[] { null, null, null, UndefinedG5Type.VALUE_INSTANCE },
				/* tags */         new Set[] { Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), Collections.emptySet() },
				/* annotations */  Collections.emptySet()
			)
		)
		.build();
	}
}
