/*
 * Declares, for the compiler, what scripts may do with the signature verifier type: a constructor
 * taking a crypto provider and a signature, a Verify method that returns a Boolean, a
 * GetCertificates method, and two properties. Each name is given as an English and a Russian term.
 * The three lists are built once, when the singleton is created. The runtime counterpart reads
 * these lists and dispatches calls by number, so the order of entries here has to match its switch
 * statements.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop;

import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderType;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateType;
import com.e1c.g5rt.appliedobjects.security.common.SignatureVerifierType;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class SignatureVerifierCtMetaObject extends CompileMetaObjectBase {

	/**
	 * This must stay declared above INSTANCE: the field initializers run during INSTANCE's
	 * construction and read OWNER, which would still be null if the two were swapped.
	 */
	public static final G5TypeSpec OWNER = SignatureVerifierType.INSTANCE;

	public static final SignatureVerifierCtMetaObject INSTANCE = new SignatureVerifierCtMetaObject();

	/**
	 * Built once per instance and never rebuilt, so every caller of the getters below receives the
	 * same immutable list.
	 */
	private final List<ICompileTimeMetaMethod> methods = createMethodsList();
	private final List<ICompileTimeMetaProperty> properties = createPropertiesList();
	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	/**
	 * Private so that INSTANCE is the only instance.
	 */
	private SignatureVerifierCtMetaObject() {
		// do nothing
	}

	/**
	 * Verify takes one parameter, Data, which accepts either bytes or a readable stream, and has a
	 * null default. GetCertificates takes no parameters and returns a readable array of digital
	 * certificates. The runtime switch treats Verify as number 0 and GetCertificates as number 1.
	 */
	private static List<ICompileTimeMetaMethod> createMethodsList() {
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(2)
				.add(meth(OWNER,
						Term.term("Verify", "Проверить"),
						null,
						typeSet(BooleanG5Type.INSTANCE),
						new Collection[] {
								typeSet(BytesG5Type.INSTANCE, ReadableStreamType.INSTANCE)
						},
						new String[][] {
								{
										"Data",
										"Данные"
								}
						},
						new Object[] {
								null
						},
						new Set[] {
								Collections.emptySet()
						},
						Collections.emptySet()))
				.add(meth(OWNER,
						Term.term("GetCertificates", "ПолучитьСертификаты"),
						null,
						typeSet(ReadableArrayG5Type.INSTANCE
								.specialize(typeSet(DigitalCertificateType.INSTANCE))),
						Collections.emptySet()))
				.build();
	}

	@Override
	public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	/**
	 * CryptoProvider is typed as a crypto provider. SignatureInstant may be an Instant or
	 * Undefined, because the runtime side turns a null value from the implementation into
	 * Undefined. The runtime getter maps CryptoProvider to number 0 and SignatureInstant to number
	 * 1.
	 */
	private static List<ICompileTimeMetaProperty> createPropertiesList() {
		return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(2)
				.add(prop(OWNER,
						Term.term("CryptoProvider", "Криптопровайдер"),
						null,
						typeSet(CryptoProviderType.INSTANCE),
						false,
						Collections.emptySet()))
				.add(prop(OWNER,
						Term.term("SignatureInstant", "МоментПодписи"),
						null,
						typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
						false,
						Collections.emptySet()))
				.build();
	}

	@Override
	public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	/**
	 * The only constructor takes CryptoProvider, given as a provider object or a string, and
	 * Signature, given as bytes or a stream. Both parameters have null defaults. The runtime
	 * create method passes them on in this same order.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1)
				.add(ctor(OWNER,
						new Collection[] {
								typeSet(CryptoProviderType.INSTANCE, StringG5Type.INSTANCE),
								typeSet(BytesG5Type.INSTANCE, ReadableStreamType.INSTANCE)
						},
						new String[][] {
								{
										"CryptoProvider",
										"Криптопровайдер"
								},
								{
										"Signature",
										"Подпись"
								}
						},
						new Object[] {
								null,
								null
						},
						new Set[] {
								Collections.emptySet(),
								Collections.emptySet()
						},
						Collections.emptySet()))
				.build();
	}

}
