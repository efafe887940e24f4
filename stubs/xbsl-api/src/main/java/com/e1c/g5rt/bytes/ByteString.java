// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.bytes;

/** Immutable bytes, the value of the Bytes type. */
public final class ByteString {

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes.clone());
    }
}
