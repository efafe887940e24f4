/*
 * Runtime side of the crypto provider type. Its method list comes from the compile-time singleton,
 * and it routes each numbered method call to the ICryptoProviderBslInterface implementation passed
 * to its constructor.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class CryptoProviderRtMetaObject
extends MetaObjectBase
implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux
, IMetaConstructorInvocationDemux
{
	private final List<IMetaMethod> methods;

	private final ICryptoProviderBslInterface impl;

	public CryptoProviderRtMetaObject(
		ICryptoProviderBslInterface impl)
	{
		this.impl = impl;
		// Reading CryptoProviderCtMetaObject.INSTANCE here first triggers that class's static
		// initialization, so its list is always built before this one.
		this.methods = createMethodsList(0, CryptoProviderCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	public G5TypeSpec owner()
	{
		return CryptoProviderCtMetaObject.OWNER;
	}

	@Override
	public List<? extends IMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(
		int number,
		Object receiver,
		Object[] params,
		IBslProcess bslProcess)
	{
		// Case 0 is ToString, the only entry in the compile-time list. The receiver goes to impl
		// unchanged, and params and bslProcess are not used.
		switch(number)
		{
			case 0:
				// "ВСтроку" / "ToString"
				return impl.toString(receiver);
			default:
				// No other number has a method, so the call fails with the number as the exception
				// message.
				throw new IllegalStateException(Integer.toString(number));
		}
	}


}
