/*
 * Carries out BSL reads, writes and constructor calls on secure connection parameters by
 * forwarding them to the impl object. The constructor derives the property and constructor lists
 * from SecureConnectionParamsCtMetaObject.INSTANCE. Each switch number here is the position of the
 * member in that class's lists.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class SecureConnectionParamsRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	/** Свойства, переопределяемые в данном классе */
	private final List<IMetaProperty> properties;
	/** Конструкторы, введенные в данном классе */
	private final List<IMetaConstructor> ctors;
	/** BSL-имплементация данного класса */
	private final ISecureConnectionParamsBslInterface impl;
	
	/**
	 * Создает мета-объект времени выполнения
	 * 
	 * @param impl BSL-имплементация данного класса
	 */
	public SecureConnectionParamsRtMetaObject(ISecureConnectionParamsBslInterface impl)
	{
		this.impl = impl;
		this.properties =
			createPropertiesList( SecureConnectionParamsCtMetaObject.INSTANCE );
		this.ctors =
			createConstructorList( SecureConnectionParamsCtMetaObject.INSTANCE );
	}
	
	public G5TypeSpec owner()
	{
		return SecureConnectionParamsCtMetaObject.OWNER;
	}
	
	@Override
	public List<? extends IMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}
	
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		// Number 0 reads the certificate store and number 1 reads the check flag. Both receive the
		// receiver object unchanged.
		switch ( number )
		{
			case 0 /* ХранилищеСертификатов */ : 
				return impl.getCertificateStore( receiver );
			case 1 /* БезПроверкиСертификатов */ : 
				return impl.getWithoutCertificateCheck( receiver );
		}
		throw new IllegalStateException( Integer.toString( number ) );
	}
	
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// Only number 1 is writable, matching its writable flag in the compile-time declaration.
		// The cast to Boolean throws ClassCastException if any other kind of value arrives. A
		// write to number 0 or any unknown number reaches the exception.
		switch ( number )
		{
			case 1 /* БезПроверкиСертификатов */ : 
				impl.setWithoutCertificateCheck( receiver, (Boolean)value );
				return;
		}
		throw new IllegalStateException( Integer.toString( number ) );
	}
	
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		// Number 0 passes its single argument, params[0], as the certificate store. Number 1 reads
		// nothing from params, so that call can be made with an empty array.
		switch ( number )
		{
			case 0 /* public #(ХранилищеСертификатов) */ : 
				return impl.ctorWithStore( params[0] );
			case 1 /* public #() */ : 
				return impl.ctor();
		}
		throw new IllegalStateException( Integer.toString( number ) );
	}
	
	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
