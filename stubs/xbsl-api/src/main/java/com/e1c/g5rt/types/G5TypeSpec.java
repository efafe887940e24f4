// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.Term;

/** A named type of the language. */
public abstract class G5TypeSpec implements IG5Type {

    private final Term name;

    protected G5TypeSpec(String english, String russian) {
        this.name = Term.term(english, russian);
    }

    @Override
    public Term getName() {
        return name;
    }
}
