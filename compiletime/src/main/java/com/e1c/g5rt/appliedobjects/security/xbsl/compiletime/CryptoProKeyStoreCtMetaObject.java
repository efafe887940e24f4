/*
 * Declares, for the compiler, the single constructor of the CryptoPro key store type, and no
 * methods. The constructor takes one String argument, StoreType, whose default value is
 * "HDImageStore". CryptoProKeyStoreRtMetaObject builds its runtime constructor list from this
 * singleton.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CryptoProKeyStoreType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class CryptoProKeyStoreCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Must precede INSTANCE, because the constructor list built while INSTANCE is created reads it
     * and static fields initialise top-down.
     */
    public static final G5TypeSpec OWNER = CryptoProKeyStoreType.INSTANCE;

    public static final CryptoProKeyStoreCtMetaObject INSTANCE = new CryptoProKeyStoreCtMetaObject();

    private final List<CompileTimeMetaConstructor> ctors;

    private CryptoProKeyStoreCtMetaObject()
    {
        this.ctors = createConstructorList();
    }

    public G5TypeSpec owner()
    {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors()
    {
        // Returns the same immutable one-entry list on every call.
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList()
    {
        // The default-value array holds "HDImageStore" rather than the null used by the other
        // descriptors, so StoreType has a concrete default.
        return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1)
            .add(CompileTimeMetaConstructor.ctor(
                OWNER,
                new Collection[] { G5TypeSet.typeSet(StringG5Type.INSTANCE) },
                new String[][] { new String[] { "StoreType", "ТипХранилища" } },
                new Object[] { "HDImageStore"},
                new Set[] { Collections.emptySet() },
                Collections.emptySet()
            ))
            .build();
    }

}
