// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.appliedobjects.file.common), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class G5FileType extends G5TypeSpec {

    public static final G5FileType INSTANCE = new G5FileType();

    private G5FileType() {
        super("File", "Файл");
    }
}
