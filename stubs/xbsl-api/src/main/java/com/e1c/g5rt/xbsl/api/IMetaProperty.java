// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

/** A property at run time: its name and the number that it is called by. */
public interface IMetaProperty {

    Term getName();

    int getNumber();
}
