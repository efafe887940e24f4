// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.appliedobjects.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Set;

/** The types that a part of the environment brings. */
public interface ITypesProvider {

    Set<G5TypeSpec> getTypes();
}
