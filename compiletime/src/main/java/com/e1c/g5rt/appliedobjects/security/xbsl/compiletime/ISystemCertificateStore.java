package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

/**
 * Доступ к системному хранилищу сертификатов для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface ISystemCertificateStore <TStore> {

    // Takes no self, so the store is obtained without an existing value.
    TStore getInstance();
}
