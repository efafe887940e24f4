/*
 * Declares, for the compiler, the four callable methods of the crypto manager type, each returning
 * a crypto provider. Only GetCryptoProvider takes an argument, a String named Name, and its result
 * set also allows Undefined. The other three take no arguments and declare only the provider type.
 * The immutable list is built once for the singleton INSTANCE, and CryptoManagerRtMetaObject
 * dispatches numbers 0 to 3 in this order.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CryptoManagerType;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class CryptoManagerCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Must stay above INSTANCE. Static fields initialise top-down and the constructor reads OWNER,
     * so moving INSTANCE first would leave each entry with a null owner.
     */
    public static final G5TypeSpec OWNER = CryptoManagerType.INSTANCE;

    public static final CryptoManagerCtMetaObject INSTANCE = new CryptoManagerCtMetaObject();

    private final List<ICompileTimeMetaMethod> methods;

    private CryptoManagerCtMetaObject()
    {
        this.methods = createMethodsList();
    }

    private static List<ICompileTimeMetaMethod> createMethodsList()
    {
        // The expected size of 4 matches the four add calls and is only a capacity hint.
        // GetCryptoProvider uses the long meth form, with one slot per argument in each array and
        // null as its default.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(4)
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("GetCryptoProvider", "ПолучитьКриптопровайдер"),
                null,
                G5TypeSet.typeSet(CryptoProviderType.INSTANCE, UndefinedG5Type.INSTANCE),
                new Collection[] { G5TypeSet.typeSet(StringG5Type.INSTANCE) },
                new String[][] { new String[] { "Name", "Имя" } },
                new Object[] { null },
                new Set[] { Collections.emptySet() },
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("GetCryptoPro", "ПолучитьКриптоПро"),
                null,
                G5TypeSet.typeSet(CryptoProviderType.INSTANCE),
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("GetCryptoProJcsp", "ПолучитьКриптоПроJcsp"),
                null,
                G5TypeSet.typeSet(CryptoProviderType.INSTANCE),
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("GetBouncyCastle", "ПолучитьBouncyCastle"),
                null,
                G5TypeSet.typeSet(CryptoProviderType.INSTANCE),
                Collections.emptySet()
            ))
            .build();
    }

    /**
     * Hands out the same immutable list on every call.
     */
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
