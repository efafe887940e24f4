/*
 * Builds the compile-time description of the PKCS#12 key store type. It declares three methods
 * (ToBytes, WriteToStream, WriteToFile) and three constructors (no arguments, from data, from a
 * file). Each member has an English and a Russian name and typed parameters. Both lists are
 * immutable and built once for the shared INSTANCE. Pkcs12KeyStoreRtMetaObject reads its lists
 * from that INSTANCE, and its switch cases 0 to 2 follow the same order as the entries here, so
 * list order fixes the call numbers.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.G5FileType;
import com.e1c.g5rt.appliedobjects.security.common.Pkcs12KeyStoreType;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class Pkcs12KeyStoreCtMetaObject extends CompileMetaObjectBase {

    /**
     * Every descriptor below is attached to this type. It is declared before INSTANCE because
     * static fields initialize in textual order. The INSTANCE constructor builds lists that read
     * OWNER, so if the two lines were swapped, OWNER would still be null when the lists are built.
     */
    public static final G5TypeSpec OWNER = Pkcs12KeyStoreType.INSTANCE;

    /**
     * Single shared instance; the private constructor prevents others, and the runtime object
     * reads its lists from here instead of building its own.
     */
    public static final Pkcs12KeyStoreCtMetaObject INSTANCE = new Pkcs12KeyStoreCtMetaObject();

    private final List<ICompileTimeMetaMethod> methods = createMethodsList();

    private Pkcs12KeyStoreCtMetaObject() {
    }

    /**
     * Each meth call takes parallel per-parameter arrays, with entry i of every array describing
     * parameter i: the accepted type set, the English and Russian names, a per-parameter value
     * (null or an empty string here) and an empty set. ToBytes declares a Bytes result, while both
     * write methods pass null in that slot. Order must match callMethodN in
     * Pkcs12KeyStoreRtMetaObject, which uses 0 for ToBytes, 1 for WriteToStream and 2 for
     * WriteToFile.
     */
    private static List<ICompileTimeMetaMethod> createMethodsList() {
        // The expected size of 3 only presizes the Guava builder; adding a fourth entry still
        // works, but it also needs a new case in the runtime switch.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(3)
                .add(CompileTimeMetaMethods.meth(
                        OWNER,
                        Term.term(
                                "ToBytes",
                                "ВБайты"
                        ),
                        null,
                        G5TypeSet.typeSet(BytesG5Type.INSTANCE),
                        new Collection[]{
                                G5TypeSet.typeSet(StringG5Type.INSTANCE)
                        },
                        new String[][]{
                                new String[]{
                                        "Password",
                                        "Пароль"
                                }
                        },
                        new Object[]{
                                ""
                        },
                        new Set[]{
                                Collections.emptySet()
                        },
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaMethods.meth(
                        OWNER,
                        Term.term(
                                "WriteToStream",
                                "ЗаписатьВПоток"
                        ),
                        null,
                        null,
                        new Collection[]{
                                G5TypeSet.typeSet(WritableStreamType.INSTANCE),
                                G5TypeSet.typeSet(StringG5Type.INSTANCE)
                        },
                        new String[][]{
                                new String[]{
                                        "Stream",
                                        "Поток"
                                },
                                new String[]{
                                        "Password",
                                        "Пароль"
                                }
                        },
                        new Object[]{
                                null,
                                ""
                        },
                        new Set[]{
                                Collections.emptySet(),
                                Collections.emptySet()
                        },
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaMethods.meth(
                        OWNER,
                        Term.term(
                                "WriteToFile",
                                "ЗаписатьВФайл"
                        ),
                        null,
                        null,
                        new Collection[]{
                                G5TypeSet.typeSet(G5FileType.INSTANCE, StringG5Type.INSTANCE),
                                G5TypeSet.typeSet(StringG5Type.INSTANCE)
                        },
                        new String[][]{
                                new String[]{
                                        "File",
                                        "Файл"
                                },
                                new String[]{
                                        "Password",
                                        "Пароль"
                                }
                        },
                        new Object[]{
                                null,
                                ""
                        },
                        new Set[]{
                                Collections.emptySet(),
                                Collections.emptySet()
                        },
                        Collections.emptySet()
                ))
                .build();
    }

    /**
     * Returns the same immutable list on every call, so callers cannot add or remove methods
     * through it.
     */
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    public G5TypeSpec owner() {
        return OWNER;
    }

    /**
     * Instance field initialized during construction together with methods, even though it appears
     * after owner(); like methods, it relies on OWNER already being set.
     */
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return this.ctors;
    }

    /**
     * Index 0 takes no parameters. Index 1 takes Data as Bytes or a readable stream, plus
     * Password. Index 2 takes File as a file object or a string, plus Password. The create switch
     * in Pkcs12KeyStoreRtMetaObject maps 0 to constructor, 1 to constructorFromData and 2 to
     * constructorFromFile, so this order must stay in step with it.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(3)
                .add(CompileTimeMetaConstructor.ctor(
                        OWNER,
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaConstructor.ctor(
                        OWNER,
                        new Collection[]{
                                G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamType.INSTANCE),
                                G5TypeSet.typeSet(StringG5Type.INSTANCE)
                        },
                        new String[][]{
                                new String[]{
                                        "Data",
                                        "Данные"
                                },
                                new String[]{
                                        "Password",
                                        "Пароль"
                                }
                        },
                        new Object[]{
                                null,
                                ""
                        },
                        new Set[]{
                                Collections.emptySet(),
                                Collections.emptySet()
                        },
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaConstructor.ctor(
                        OWNER,
                        new Collection[]{
                                G5TypeSet.typeSet(G5FileType.INSTANCE, StringG5Type.INSTANCE),
                                G5TypeSet.typeSet(StringG5Type.INSTANCE)
                        },
                        new String[][]{
                                new String[]{
                                        "File",
                                        "Файл"
                                },
                                new String[]{
                                        "Password",
                                        "Пароль"
                                }
                        },
                        new Object[]{
                                null,
                                ""
                        },
                        new Set[]{
                                Collections.emptySet(),
                                Collections.emptySet()
                        },
                        Collections.emptySet()
                ))
                .build();
    }

}
