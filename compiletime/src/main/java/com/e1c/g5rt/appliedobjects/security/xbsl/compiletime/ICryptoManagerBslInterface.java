/*
 * Obtains a manager through getInstance and, given that manager as self, returns crypto providers
 * either by name or through three dedicated accessors.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

/**
 * Методы менеджера криптографии для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface ICryptoManagerBslInterface<
        TManager,
        TProvider> {

    TManager getInstance();

    Object getCryptoProvider(TManager self, String aCryptoProvider);

    TProvider getCryptoPro(TManager self);

    TProvider getCryptoProJcsp(TManager self);

    TProvider getBouncyCastle(TManager self);
}
