// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.mogen.rtlib), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.math.BigDecimal;

/** Conversions between the values of the language and of Java. */
public final class MetaUtils {

    private MetaUtils() {
    }

    public static Object undefToNull(Object value) {
        return value == UndefinedG5Type.VALUE_INSTANCE ? null : value;
    }

    public static Object nullToUndef(Object value) {
        return value == null ? UndefinedG5Type.VALUE_INSTANCE : value;
    }

    /** The platform's number. */
    public static BigDecimal asNum(int value) {
        return BigDecimal.valueOf(value);
    }
}
