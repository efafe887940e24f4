// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.api;

/** The process of the language that a call runs in. */
public interface IBslProcess {
}
