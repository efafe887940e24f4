package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

/**
 * Методы провайдера криптографии для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface ICryptoProviderBslInterface<TProvider> {
    // The provider is passed explicitly as self rather than being the receiver.
    String toString(TProvider self);
}
