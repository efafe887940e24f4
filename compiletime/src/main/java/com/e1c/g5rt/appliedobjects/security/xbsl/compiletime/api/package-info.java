/**
 * Treats every parameter in this package as non-null unless it is marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.api;

import com.e1c.annotations.ParametersAreNonnullByDefault;
