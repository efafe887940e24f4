// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.api;

import java.util.List;

/** What the compiler knows of a type: its methods, properties and constructors. */
public interface ICompileTimeMetaObject {

    List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods();

    List<? extends ICompileTimeMetaMethod> getStaticMetaMethods();

    List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties();

    List<? extends IParameterCollection> getMetaConstructors();
}
