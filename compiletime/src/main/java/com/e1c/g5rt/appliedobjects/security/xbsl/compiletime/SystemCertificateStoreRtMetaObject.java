/*
 * Runtime bridge for the system certificate store type. It holds an implementation and hands out
 * the object that the implementation supplies. It declares no methods or properties of its own.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

public final class SystemCertificateStoreRtMetaObject
		extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final ISystemCertificateStore impl;

	public SystemCertificateStoreRtMetaObject(ISystemCertificateStore impl) {
		this.impl = impl;
	}

	public G5TypeSpec owner() {
		return SystemCertificateStoreCtMetaObject.OWNER;
	}

	/**
	 * Delegates directly to the implementation. The process argument is ignored, so every process
	 * receives whatever the implementation returns.
	 */
	public Object getInstance(IBslProcess bslProcess) {
		return impl.getInstance();
	}

}
