// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** The parameters of the methods of a package are not null unless marked otherwise. */
@Documented
@Target(ElementType.PACKAGE)
public @interface ParametersAreNonnullByDefault {
}
