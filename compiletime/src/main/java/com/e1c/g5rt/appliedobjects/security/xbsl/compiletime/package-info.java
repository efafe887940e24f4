/**
 * Parameters in this package are non-null by default as well.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
