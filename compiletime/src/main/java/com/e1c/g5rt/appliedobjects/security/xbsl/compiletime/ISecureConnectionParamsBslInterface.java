/*
 * Creates secure-connection parameters with or without a certificate store. Exposes that store and
 * a boolean switch to skip certificate checks, the only property here with a setter.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

/**
 * Методы параметров защищенного соединения для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface ISecureConnectionParamsBslInterface<
        TSecureConnParams,
        TStore> {

    TSecureConnParams ctorWithStore(TStore aCertificateStore);

    TSecureConnParams ctor();

    TStore getCertificateStore(TSecureConnParams self);

    boolean getWithoutCertificateCheck(TSecureConnParams self);

    void setWithoutCertificateCheck(TSecureConnParams self, boolean aValue);
}
