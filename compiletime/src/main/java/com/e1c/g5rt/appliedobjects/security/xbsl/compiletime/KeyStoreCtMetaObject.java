/*
 * Describes for the compiler the two methods that built-in-language code may call on a key store,
 * with their bilingual names, parameter names and types, and result types. The descriptions are
 * built once into an immutable list when the singleton INSTANCE is created, and
 * getPermanentMetaMethods hands that list out. KeyStoreRtMetaObject builds its runtime methods
 * from this list and dispatches calls by the same positions, 0 and 1.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static java.util.Collections.emptySet;

import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateType;
import com.e1c.g5rt.appliedobjects.security.common.KeyStoreType;
import com.e1c.g5rt.appliedobjects.security.common.PrivateKeyType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Мета-объект времени компиляции для хранилища ключей.
 */
public final class KeyStoreCtMetaObject extends CompileMetaObjectBase {

    /**
     * Спецификация типа хранилища ключей.
     */
    public static final G5TypeSpec OWNER = KeyStoreType.INSTANCE;

    /**
     * Экземпляр мета-объекта хранилища ключей.
     */
    public static final KeyStoreCtMetaObject INSTANCE = new KeyStoreCtMetaObject();

    /**
     * Filled by createMethodsList while INSTANCE is being constructed. OWNER is declared before
     * INSTANCE, so it is already assigned when the descriptions refer to it; moving INSTANCE above
     * OWNER would put null owners into the list.
     */
    private final List<ICompileTimeMetaMethod> methods = createMethodsList();


    /**
     * Private, so INSTANCE is the only instance.
     */
    private KeyStoreCtMetaObject() {
    }

    /**
     * The order of the add calls fixes the method indices: FindPrivateKey is 0 and AddPrivateKey
     * is 1. The cases in KeyStoreRtMetaObject.callMethodN are written for that order, so
     * reordering here would send calls to the wrong implementation method. In each description the
     * parameter type, name, default and flag arrays are parallel, with two entries for
     * FindPrivateKey and four for AddPrivateKey.
     */
    private static List<ICompileTimeMetaMethod> createMethodsList() {
        // The result type set of FindPrivateKey admits a private key or Undefined. AddPrivateKey
        // passes null for both result slots because it returns nothing.
        return ImmutableList
                .<ICompileTimeMetaMethod>builderWithExpectedSize(2)
                .add(CompileTimeMetaMethods.meth(
                        /* owner      */OWNER,
                        /* name       */Term.term("FindPrivateKey", "НайтиЗакрытыйКлюч"),
                        /* rt         */null,
                        /* mt         */typeSet(PrivateKeyType.INSTANCE, UndefinedG5Type.INSTANCE),
                        /* parTypes   */new Collection[]{
                        typeSet(StringG5Type.INSTANCE),
                        typeSet(StringG5Type.INSTANCE)
                },
                        /* parNames   */new String[][]{
                        {"Alias", "Псевдоним"},
                        {"Password", "Пароль"}
                },
                        /* defValues  */new Object[]{null, null},
                        /* markFlags  */new Set[]{
                        emptySet(),
                        emptySet()
                },
                        /* curParams  */emptySet()
                ))
                .add(CompileTimeMetaMethods.meth(
                        /* owner      */OWNER,
                        /* name       */Term.term("AddPrivateKey", "ДобавитьЗакрытыйКлюч"),
                        /* rt         */null,
                        /* mt         */null,
                        /* parTypes   */new Collection[]{
                        typeSet(StringG5Type.INSTANCE),
                        typeSet(PrivateKeyType.INSTANCE),
                        typeSet(StringG5Type.INSTANCE),
                        typeSet(DigitalCertificateType.INSTANCE)
                },
                        /* parNames   */new String[][]{
                        {"Alias", "Псевдоним"},
                        {"Key", "Ключ"},
                        {"Password", "Пароль"},
                        {"Certificate", "Сертификат"}
                },
                        /* defValues  */new Object[]{null, null, null, null},
                        /* markFlags  */new Set[]{
                        emptySet(),
                        emptySet(),
                        emptySet(),
                        emptySet()
                },
                        /* curParams  */emptySet()
                ))
                .build();
    }

    /**
     * Returns the same immutable list on every call. KeyStoreRtMetaObject builds its runtime
     * method list from it.
     */
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    public G5TypeSpec owner() {
        return OWNER;
    }
}
