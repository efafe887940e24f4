/**
 * Declares the module for the security meta objects. It requires the xbsl infrastructure and the
 * applied-object common modules, and it exports the compiletime package and its api subpackage.
 */
module com.e1c.g5rt.appliedobjects.security.xbsl.compiletime {

    // External
    requires transitive auto.service.annotations;

    // Infrastructure
    requires com.e1c.g5rt.xbsl.utils;

    requires com.e1c.g5rt.xbsl.mogen.annotations;
    requires com.e1c.g5rt.xbsl.mogen.utils;
    requires transitive com.e1c.g5rt.xbsl.mogen.rtlib;
    // Transitive, so any module that reads this one also reads xbsl.api. Types from xbsl.api, such
    // as IBslProcess and MetaObjectBase, appear in the public signatures of the exported classes.
    requires transitive com.e1c.g5rt.xbsl.api;
    requires transitive com.e1c.g5rt.appliedobjects.api;
    requires transitive org.threeten.bp;

    requires com.e1c.g5rt.appliedobjects.file.common;
    requires com.e1c.g5rt.appliedobjects.stdlib.common;
    requires com.e1c.g5rt.appliedobjects.stream.common;
    requires com.e1c.g5rt.appliedobjects.httpclient.common;
    requires com.e1c.g5rt.appliedobjects.security.common;

    exports com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;
    exports com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.api;

}
