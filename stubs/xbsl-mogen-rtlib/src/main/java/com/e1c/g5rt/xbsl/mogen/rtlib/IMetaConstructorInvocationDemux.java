// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.mogen.rtlib), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/** Creates an object of a meta object's type with the constructor of the given number. */
public interface IMetaConstructorInvocationDemux {

    default Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
