// Stand-in for the listener that receives an analytics result Bundle (TaskRunnable kind 7).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface zzdo {
    void zza(Bundle result);
}
