// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.mogen.rtlib), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/** Reads and writes a property of a meta object by its number. */
public interface IMetaPropertyInvocationDemux {

    default Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }

    default void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
