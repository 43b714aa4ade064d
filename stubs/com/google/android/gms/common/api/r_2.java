package com.google.android.gms.common.api;

import com.google.android.play.core.install.InstallException;

/** Bridge: com.google.android.play.core.install.InstallException under its shrunk name. */
public class r_2 extends InstallException {
    public r_2(int errorCode) {
        super(errorCode);
    }
}
