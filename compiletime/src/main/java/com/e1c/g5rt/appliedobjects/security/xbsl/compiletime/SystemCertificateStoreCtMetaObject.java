/*
 * Compile-time description of the system certificate store type. It only names its owner and adds
 * no methods, properties or constructors of its own.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.SystemCertificateStoreType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

public final class SystemCertificateStoreCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = SystemCertificateStoreType.INSTANCE;

	/**
	 * Declared after OWNER so that OWNER is already set when the singleton is created.
	 */
	public static final SystemCertificateStoreCtMetaObject INSTANCE = new SystemCertificateStoreCtMetaObject();

	private SystemCertificateStoreCtMetaObject() {
		// do nothing
	}

	public G5TypeSpec owner() {
		return OWNER;
	}

}
