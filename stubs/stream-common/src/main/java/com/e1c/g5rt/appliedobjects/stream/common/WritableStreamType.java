// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.appliedobjects.stream.common), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class WritableStreamType extends G5TypeSpec {

    public static final WritableStreamType INSTANCE = new WritableStreamType();

    private WritableStreamType() {
        super("WritableStream", "ПотокЗаписи");
    }
}
