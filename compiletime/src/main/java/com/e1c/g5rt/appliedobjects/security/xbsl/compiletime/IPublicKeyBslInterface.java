package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

/**
 * Методы открытого ключа для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface IPublicKeyBslInterface<TKey> {
    // Same two members as IPrivateKeyBslInterface, over the public key type.
    String toString(TKey self);

    String getAlgorithm(TKey self);
}
