// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.appliedobjects.stream.common), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ReadableStreamType extends G5TypeSpec {

    public static final ReadableStreamType INSTANCE = new ReadableStreamType();

    private ReadableStreamType() {
        super("ReadableStream", "ПотокЧтения");
    }
}
