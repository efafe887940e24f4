/*
 * Queries and edits a certificate store from the built-in language. Entries are added, deleted and
 * checked by a string id, listed through getAliases, and searched by id, serial number or subject.
 * Every method receives the store as its explicit self argument.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

/**
 * Методы хранилища сертификатов для встроенного языка.
 */
@SuppressWarnings({"unused", "java:S108"})
public interface ICertificateStoreBslInterface<
        TCertStore,
        TCertificate> {

    IG5ReadableArray<String> getAliases(TCertStore self);

    Object getCertificates(TCertStore self);

    Object findCertificate(TCertStore self, String aId);

    Object findBySerialNumber(TCertStore self, ByteString aSerialNumber);

    Object findBySubject(TCertStore self, String aSubject);

    void addCertificate(TCertStore self, String aId, TCertificate aCertificate);

    void delete(TCertStore self, String aId);

    boolean contains(TCertStore self, String aId);

    int size(TCertStore self);
}
