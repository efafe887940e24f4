// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.appliedobjects.httpclient.common), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class InternetProxyType extends G5TypeSpec {

    public static final InternetProxyType INSTANCE = new InternetProxyType();

    private InternetProxyType() {
        super("InternetProxy", "ИнтернетПрокси");
    }
}
