// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;

/** The parameters of a method or a constructor at compile time; a constructor is one such collection. */
public interface IParameterCollection {

    List<Term> getParameterNames();

    List<Collection<? extends IG5Type>> getParameterTypes();

    /** The default value of each parameter: null where the parameter has none. */
    List<Object> getDefaultValues();
}
