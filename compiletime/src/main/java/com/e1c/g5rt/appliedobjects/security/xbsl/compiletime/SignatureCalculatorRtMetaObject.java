/*
 * Carries out BSL calls on a signature calculator by dispatching numbered methods, property reads
 * and writes, and constructor calls to the impl object. The constructor derives every member list
 * from SignatureCalculatorCtMetaObject.INSTANCE. Values declared as allowing Undefined pass
 * through MetaUtils conversions on their way to or from impl.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;

import java.util.List;

import org.threeten.bp.Instant;

public final class SignatureCalculatorRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	/** Методы переопределяемые в данном классе */
	private final List<IMetaMethod> methods;
	/** Статические методы данного класса */
	private final List<IMetaMethod> staticMethods;
	/** Свойства, переопределяемые в данном классе */
	private final List<IMetaProperty> properties;
	/** Конструкторы, введенные в данном классе */
	private final List<IMetaConstructor> ctors;
	/** BSL-имплементация данного класса */
	private final ISignatureCalculatorBslInterface impl;
	
	/**
	 * Создает мета-объект времени выполнения
	 * 
	 * @param impl BSL-имплементация данного класса
	 */
	public SignatureCalculatorRtMetaObject(ISignatureCalculatorBslInterface impl)
	{
		this.impl = impl;
		// Instance methods are numbered from 0 and static methods from 2, because the compile-time
		// declaration lists two instance methods. callMethodN therefore sees SetTimeStampService
		// as 0, Sign as 1 and ReplaceCertificate as 2. The two number ranges must not overlap, so
		// the static first number has to track the size of the instance list.
		this.methods =
			createMethodsList(
				/* firstNumber */     0,
				/* perMemberObjects */ SignatureCalculatorCtMetaObject.INSTANCE.getPermanentMetaMethods()
			);
		this.staticMethods =
			createMethodsList(
				/* firstNumber */     2,
				/* perMemberObjects */ SignatureCalculatorCtMetaObject.INSTANCE.getStaticMetaMethods()
			);
		this.properties =
			createPropertiesList( SignatureCalculatorCtMetaObject.INSTANCE );
		this.ctors =
			createConstructorList( SignatureCalculatorCtMetaObject.INSTANCE );
	}
	
	public G5TypeSpec owner()
	{
		return SignatureCalculatorCtMetaObject.OWNER;
	}
	
	@Override
	public List<? extends IMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}
	
	@Override
	public List<? extends IMetaMethod> getStaticMetaMethods()
	{
		return staticMethods;
	}
	
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		switch ( number )
		{
			case 0 /* УстановитьСлужбуШтамповВремени */ : 
				// Both arguments pass through MetaUtils.undefToNull before reaching impl, since
				// their declared types include Undefined and Proxy defaults to the Undefined
				// value. The String cast is applied only after that conversion. bslProcess is
				// forwarded here and is not forwarded by the other two cases.
				impl.setTimeStampService( receiver, (String)MetaUtils.undefToNull( params[0] ), MetaUtils.undefToNull( params[1] ), bslProcess );
				return null;
			case 1 /* Подписать */ : 
				return impl.sign( receiver, params[0] );
			case 2 /* ЗаменитьСертификат */ : 
				// The method is static, so the receiver is not passed, and the two arguments go to
				// impl in declaration order: signature, then certificate.
				return impl.replaceCertificate( params[0], params[1] );
		}
		throw new IllegalStateException( Integer.toString( number ) );
	}
	
	@Override
	public List<? extends IMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}
	
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		switch ( number )
		{
			// Numbers 0 to 3 return impl's value unchanged.
			case 0 /* Криптопровайдер */ : 
				return impl.getCryptoProvider( receiver );
			case 1 /* Сертификат */ : 
				return impl.getCertificate( receiver );
			case 2 /* ЗакрытыйКлюч */ : 
				return impl.getPrivateKey( receiver );
			case 3 /* АлгоритмХеширования */ : 
				return impl.getHashAlgorithm( receiver );
			case 4 /* АдресСлужбыШтамповВремени */ : 
				// Numbers 4 and 5 are declared with Undefined in their type sets, so their results
				// pass through MetaUtils.nullToUndef before reaching BSL code.
				return MetaUtils.nullToUndef( impl.getTimeStampServiceAddress( receiver ) );
			case 5 /* МоментПодписи */ : 
				return MetaUtils.nullToUndef( impl.getSignatureInstant( receiver ) );
		}
		throw new IllegalStateException( Integer.toString( number ) );
	}
	
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		switch ( number )
		{
			case 5 /* МоментПодписи */ : 
				// Only number 5 is writable. The value passes through MetaUtils.undefToNull before
				// the cast to org.threeten.bp.Instant, and any other non-Instant value throws
				// ClassCastException. A write to any other number reaches the exception.
				impl.setSignatureInstant( receiver, (Instant)MetaUtils.undefToNull( value ) );
				return;
		}
		throw new IllegalStateException( Integer.toString( number ) );
	}
	
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch ( number )
		{
			case 0 /* public #(Криптопровайдер, Сертификат, ЗакрытыйКлюч, АлгоритмХеширования=Undefined) */ : 
				// The four arguments go to impl in declaration order: crypto provider,
				// certificate, private key, hash algorithm. The fourth has
				// UndefinedG5Type.VALUE_INSTANCE as its declared default.
				return impl.constructor( params[0], params[1], params[2], params[3] );
		}
		throw new IllegalStateException( Integer.toString( number ) );
	}
	
	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
