// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.utils.common;

/** A name in English and in Russian. */
public record Term(String english, String russian) {

    public static Term term(String english, String russian) {
        return new Term(english, russian);
    }
}
