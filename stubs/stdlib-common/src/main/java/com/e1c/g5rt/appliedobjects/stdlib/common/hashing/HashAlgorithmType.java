// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.appliedobjects.stdlib.common), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.appliedobjects.stdlib.common.hashing;

import com.e1c.g5rt.types.G5TypeSpec;

public final class HashAlgorithmType extends G5TypeSpec {

    public static final HashAlgorithmType INSTANCE = new HashAlgorithmType();

    private HashAlgorithmType() {
        super("HashAlgorithm", "АлгоритмХеширования");
    }
}
