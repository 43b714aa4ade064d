// Stand-in for the Play services lifecycle fragment (android.app.Fragment kind) whose recorded state TaskRunnable kind 15 replays.
package com.google.android.gms.common.api.internal;

import android.app.Fragment;
import android.os.Bundle;

public class X_2 extends Fragment {
    // 0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed
    public int b;
    // the saved state the fragment was created with
    public Bundle c;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = 1;
        c = savedInstanceState;
    }

    @Override
    public void onStart() {
        super.onStart();
        b = 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        b = 3;
    }

    @Override
    public void onStop() {
        super.onStop();
        b = 4;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        b = 5;
    }
}
