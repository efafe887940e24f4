// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/** A property at compile time. */
public interface ICompileTimeMetaProperty {

    Term getName();

    Set<? extends IG5Type> getTypes();

    boolean isWritable();
}
