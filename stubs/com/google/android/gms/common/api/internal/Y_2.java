// Stand-in for the Play services lifecycle fragment (androidx Fragment kind) whose recorded state TaskRunnable kind 16 replays.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class Y_2 extends Fragment {
    // 0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed
    public int Y;
    // the saved state the fragment was created with
    public Bundle Z;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Y = 1;
        Z = savedInstanceState;
    }

    @Override
    public void onStart() {
        super.onStart();
        Y = 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        Y = 3;
    }

    @Override
    public void onStop() {
        super.onStop();
        Y = 4;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Y = 5;
    }
}
