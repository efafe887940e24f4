/*
 * Exposes a revoked certificate's serial number, revocation date and revocation reason to BSL code
 * as read-only properties. The constructor builds the property list from
 * RevokedCertificateCtMetaObject.INSTANCE. getPropertyN turns a property number into a call on
 * impl, and setPropertyN rejects every write.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class RevokedCertificateRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	/** Свойства, переопределяемые в данном классе */
	private final List<IMetaProperty> properties;
	/** BSL-имплементация данного класса */
	private final IRevokedCertificateBslInterface impl;
	
	/**
	 * Создает мета-объект времени выполнения
	 * 
	 * @param impl BSL-имплементация данного класса
	 */
	public RevokedCertificateRtMetaObject(IRevokedCertificateBslInterface impl)
	{
		this.impl = impl;
		this.properties =
			createPropertiesList( RevokedCertificateCtMetaObject.INSTANCE );
	}
	
	public G5TypeSpec owner()
	{
		return RevokedCertificateCtMetaObject.OWNER;
	}
	
	@Override
	public List<? extends IMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}
	
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		// Each known number calls one getter on impl and passes the receiver through unchanged.
		// Numbers 0, 1 and 2 select serial number, revocation date and revocation reason. Any
		// other number falls through to the exception, which carries the number as its message.
		switch ( number )
		{
			case 0 /* СерийныйНомер */ : 
				return impl.getSerialNumber( receiver );
			case 1 /* ДатаОтзыва */ : 
				return impl.getRevocationDate( receiver );
			case 2 /* ПричинаОтзыва */ : 
				return impl.getRevocationReason( receiver );
		}
		throw new IllegalStateException( Integer.toString( number ) );
	}
	
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// No property of this object accepts assignment, so every call throws, whatever the number
		// or value.
		throw new IllegalStateException( Integer.toString( number ) );
	}
}
