/*
 * Creates PKCS#12 key stores empty, from binary data or from a file, and writes them out as bytes,
 * to a stream or to a file. Each load and save takes a password, and the file variants also take
 * the built-in language process.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Методы хранилища ключей PKCS#12 для встроенного языка.
 */
public interface Pkcs12KeyStoreBslInterface<
        TKeyStore,
        TWritableStream> {

    TKeyStore constructor();

    TKeyStore constructorFromData(Object aBinaryData, String aPassword);

    TKeyStore constructorFromFile(Object aFilePath, String aPassword, IBslProcess aBslEnv);

    ByteString toBytes(TKeyStore self, String aPassword);

    void writeToStream(TKeyStore self, TWritableStream aStream, String aPassword);

    void writeToFile(
            TKeyStore self,
            Object aFilePath,
            String aPassword,
            IBslProcess aBslEnv);

}
