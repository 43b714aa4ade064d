package com.google.android.gms.common.api.internal;

/** Bridge: RemoteCall under its shrunk name (accept(client, taskCompletionSource)). */
public interface r_2 extends RemoteCall {
    @Override
    void accept(Object client, Object callback);
}
