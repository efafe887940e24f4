// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.appliedobjects.file.common), which can't be had here: only the members that this project calls.
module com.e1c.g5rt.appliedobjects.file.common {
    requires transitive com.e1c.g5rt.xbsl.api;

    exports com.e1c.g5rt.appliedobjects.file.common;
}
