// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public final class NumberG5Type extends G5TypeSpec {

    public static final NumberG5Type INSTANCE = new NumberG5Type();

    private NumberG5Type() {
        super("Number", "Число");
    }
}
