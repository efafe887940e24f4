/*
 * Finds and adds private keys in a key store by alias and password. Adding also takes a
 * certificate, and the lookup returns an untyped Object.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

/**
 * Методы хранилища ключей для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface IKeyStoreBslInterface <
        TKeyStore,
        TCertificate,
        TPrivateKey> {

    Object findPrivateKey(TKeyStore self, String aAlias, String aPassword);

    void addPrivateKey(TKeyStore self, String aAlias, TPrivateKey aPrivateKey, String aPassword, TCertificate aCertificate);
}
