/*
 * Admin screen activity that only inflates activity_admin_dashboard when created, with no further
 * view or data wiring.
 */
package com.lansalia.ghinternetdatabundles;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AdminDashboard extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_dashboard);
    }
}
