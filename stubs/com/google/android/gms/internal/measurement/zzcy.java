// Stand-in for the tagged URL-connection factory that TaskRunnable kind 5 opens upload connections with.
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class zzcy {
    private static final zzcy instance = new zzcy();

    public static zzcy zza() {
        return instance;
    }

    public URLConnection zza(URL url, String tag) throws IOException {
        return url.openConnection();
    }
}
