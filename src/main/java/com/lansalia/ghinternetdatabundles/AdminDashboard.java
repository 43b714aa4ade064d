package com.lansalia.ghinternetdatabundles;

import android.os.Bundle;

import f.l_2;

/**
 * Admin screen; it only inflates its layout.
 */
public class AdminDashboard extends l_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_dashboard);
    }
}
