/*
 * Runtime bridge for the signature verifier type. It takes its method, property and constructor
 * descriptions from the compile-time singleton and forwards each numbered call to the
 * implementation it was given. The numbers used in the switch statements follow the order of those
 * compile-time lists, so the two classes must change together.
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

public final class SignatureVerifierRtMetaObject
		extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<IMetaMethod> methods;
	private final List<IMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	/**
	 * Performs the actual work. Every call and every property read made from a script ends up
	 * here.
	 */
	private final ISignatureVerifierBslInterface impl;

	public SignatureVerifierRtMetaObject(ISignatureVerifierBslInterface impl) {
		this.impl = impl;
		// The method descriptions are derived from the compile-time list with numbering starting
		// at 0, which matches the cases in callMethodN.
		this.methods = createMethodsList(0, SignatureVerifierCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(SignatureVerifierCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(SignatureVerifierCtMetaObject.INSTANCE);
	}

	public G5TypeSpec owner() {
		return SignatureVerifierCtMetaObject.OWNER;
	}

	@Override
	public List<? extends IMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	/**
	 * Case 0 is Verify, and its only argument is params[0]. Case 1 is GetCertificates, which takes
	 * no arguments. Any other number throws, with the number as the message.
	 */
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		switch (number) {
			case 0:
				return impl.verify(receiver, params[0]);
			case 1:
				return impl.getCertificates(receiver);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		switch (number) {
			case 0:
				return impl.getCryptoProvider(receiver);
			case 1:
				// A null instant is returned to scripts as Undefined, which matches the
				// Instant-or-Undefined type declared at compile time.
				return MetaUtils.nullToUndef(impl.getSignatureInstant(receiver));
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	/**
	 * No property of this type has a setter, so every number is rejected.
	 */
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		throw new IllegalStateException(Integer.toString(number));
	}

	/**
	 * Only constructor number 0 exists. It passes the crypto provider and the signature in the
	 * declared order.
	 */
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch (number) {
			case 0:
				return impl.constructorFromCertificate(params[0], params[1]);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}
