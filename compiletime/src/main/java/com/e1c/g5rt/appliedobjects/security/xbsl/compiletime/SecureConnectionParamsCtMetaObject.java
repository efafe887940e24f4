/*
 * Declares for the compiler the shape of the secure connection parameters type. It has a read-only
 * CertificateStore property, a writable Boolean WithoutCertificateCheck property, and two
 * constructors: one taking a certificate store, one taking nothing. The private constructor of the
 * single INSTANCE builds both lists once, and the getters return those same immutable lists.
 * SecureConnectionParamsRtMetaObject numbers properties and constructors in the order these lists
 * give them, so the two files must be kept in step.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CertificateStoreType;
import com.e1c.g5rt.appliedobjects.security.common.SecureConnectionParamsType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class SecureConnectionParamsCtMetaObject
	extends CompileMetaObjectBase
{
	/** Свойства, переопределяемые в данном классе */
	private final List<ICompileTimeMetaProperty> properties;
	/** Конструкторы данного класса */
	private final List<CompileTimeMetaConstructor> ctors;
	
	/** Владелец данного мета объекта */
	public static final G5TypeSpec OWNER =
		SecureConnectionParamsType.INSTANCE;
	/** Единственный экземпляр публичного мета-объекта */
	public static final SecureConnectionParamsCtMetaObject INSTANCE =
		new SecureConnectionParamsCtMetaObject();
	
	/**
	 * The list builders read OWNER while INSTANCE is being created. This works only because OWNER
	 * is declared above INSTANCE and static fields initialise in textual order. If the two
	 * declarations were swapped, every property and constructor would be built with a null owner.
	 */
	private SecureConnectionParamsCtMetaObject()
	{
		this.properties = createPropertiesList();
		this.ctors =
			createConstructorList();
	}
	
	/**
	 * Создает список свойств владельца
	 * 
	 * @return список свойств
	 */
	private static List<ICompileTimeMetaProperty> createPropertiesList()
	{
		// The expected size 2 is only a capacity hint for the Guava builder. The order of the add
		// calls is what counts: it makes the store property number 0 and the check flag number 1.
		// Only the flag is writable, and it accepts only Boolean.
		return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize( 2 )
			.add( /* ХранилищеСертификатов */
				CompileTimeMetaProperty.prop(
					/* owner */        OWNER,
					/* term */         Term.term( "CertificateStore", "ХранилищеСертификатов" ),
					/* annotations */  null,
					/* typeSet */      G5TypeSet.typeSet( CertificateStoreType.INSTANCE ),
					/* writable */     false,
					/* tags */         Collections.emptySet()
				)
			)
			.add( /* БезПроверкиСертификатов */
				CompileTimeMetaProperty.prop(
					/* owner */        OWNER,
					/* term */         Term.term( "WithoutCertificateCheck", "БезПроверкиСертификатов" ),
					/* annotations */  null,
					/* typeSet */      G5TypeSet.typeSet( BooleanG5Type.INSTANCE ),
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
		// The arrays of the first constructor are parallel, with one slot per parameter: a type
		// set, an English/Russian name pair, a default (null here) and a tag set. They must keep
		// the same length. The store constructor sits at position 0 and the empty one at position
		// 1, and the runtime switch in create uses that order.
		return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize( 2 )
		.add( /* public #(ХранилищеСертификатов) */
			CompileTimeMetaConstructor.ctor(
				/* owner */        OWNER,
				/* parameterSet */ new Collection[] { G5TypeSet.typeSet( CertificateStoreType.INSTANCE ) },
				/* terms */        new String[][] { new String[]{ "CertificateStore", "ХранилищеСертификатов" } },
				/* defaults */     new Object[] { null },
				/* tags */         new Set[] { Collections.emptySet() },
				/* annotations */  Collections.emptySet()
			)
		)
		.add( /* public #() */
			CompileTimeMetaConstructor.ctor(
				/* owner */        OWNER,
				/* annotations */  Collections.emptySet()
			)
		)
		.build();
	}
}
