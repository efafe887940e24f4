/*
 * Describes, for the compiler, the one method that crypto provider values offer: ToString
 * (ВСтроку), which returns a String. The singleton's private constructor builds the immutable
 * method list once, and getPermanentMetaMethods returns that same list every time.
 * CryptoProviderRtMetaObject reads this list to build its runtime method list.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class CryptoProviderCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * OWNER must stay declared above INSTANCE. Static fields initialize in source order, so if
	 * they were swapped, createMethodsList, which runs from the constructor, would read a null
	 * OWNER.
	 */
	public static final G5TypeSpec OWNER = CryptoProviderType.INSTANCE;

	public static final CryptoProviderCtMetaObject INSTANCE = new CryptoProviderCtMetaObject();

	private final List<ICompileTimeMetaMethod> methods;

	private CryptoProviderCtMetaObject()
	{
		this.methods = createMethodsList();
	}

	@SuppressWarnings("nls")
	private static List<ICompileTimeMetaMethod> createMethodsList()
	{
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1)
			.add(CompileTimeMetaMethods.meth(
				OWNER,
				Term.term("ToString", "ВСтроку"), ObjectG5Type.INSTANCE, G5TypeSet.typeSet(StringG5Type.INSTANCE),
				Collections.emptySet()))
			.build();
    }

	@Override
	public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	public G5TypeSpec owner()
	{
		return OWNER;
	}
}
