// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.appliedobjects.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/** A part of the compiler's environment: its types and, for each type it registers, the compile-time meta object. */
public interface ICtEnvironmentPart {

    ITypesProvider getTypesProvider();

    /** The meta object of the type: null for a type that this part does not register. */
    ICompileTimeMetaObject getMetaObject(G5TypeSpec type);
}
