package com.google.android.gms.common.internal;

import android.os.DeadObjectException;
import android.os.IInterface;

/**
 * Bridge: BaseGmsClient under its shrunk name, as the first-commit copy internal.auth.zzu uses it
 * (getService() without a checked exception). It wraps a BaseGmsClient and hands on to it.
 */
public abstract class f_2 {
    public final BaseGmsClient client;

    protected f_2(BaseGmsClient client) {
        this.client = client;
    }

    public IInterface getService() {
        try {
            return client.getService();
        } catch (DeadObjectException e) {
            throw new IllegalStateException(e);
        }
    }
}
