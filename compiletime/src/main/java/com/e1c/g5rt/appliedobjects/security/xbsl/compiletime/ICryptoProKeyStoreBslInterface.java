package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

/**
 * Конструктор хранилища ключей КриптоПро для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface ICryptoProKeyStoreBslInterface<
        TKeyStore> {

    // Only construction is declared here; the store type is a plain string.
    TKeyStore constructor(String aStoreType);
}
