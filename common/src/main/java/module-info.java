/**
 * Exports the common security package; modules reading it also read the API.
 */
module com.e1c.g5rt.appliedobjects.security.common {
    requires transitive com.e1c.g5rt.appliedobjects.api;

    exports com.e1c.g5rt.appliedobjects.security.common;
}
