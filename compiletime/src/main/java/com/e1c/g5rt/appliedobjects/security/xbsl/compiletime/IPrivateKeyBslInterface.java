package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

/**
 * Методы закрытого ключа для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface IPrivateKeyBslInterface<TKey> {
    // Same two members as IPublicKeyBslInterface, over the private key type.
    String toString(TKey self);

    String getAlgorithm(TKey self);
}
