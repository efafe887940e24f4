// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.types.collections.iface;

/** A read-only array of the language. */
public interface IG5ReadableArray<T> {
}
