// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
module com.e1c.g5rt.xbsl.api {
    requires transitive com.google.common;

    exports com.e1c.annotations;
    exports com.e1c.g5rt.bytes;
    exports com.e1c.g5rt.types;
    exports com.e1c.g5rt.types.base;
    exports com.e1c.g5rt.types.collections;
    exports com.e1c.g5rt.types.collections.iface;
    exports com.e1c.g5rt.utils.common;
    exports com.e1c.g5rt.xbsl.api;
}
