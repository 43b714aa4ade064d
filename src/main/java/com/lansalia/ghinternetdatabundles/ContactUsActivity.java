/*
 * Contact screen. Before setContentView, onCreate calls p_2.a on the activity. It then registers
 * an n_2 listener, built with 27, on mainLayout through G_2.u; the existing comment says this
 * listener receives that layout's window insets.
 */
package com.lansalia.ghinternetdatabundles;

import B0.n_2;

import N.G_2;
import N.T_2;

import a.p_2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;

public class ContactUsActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p_2.a(this);
        setContentView(R.layout.activity_contact_us);

        // Listen for window insets on the main layout
        View mainLayout = findViewById(R.id.mainLayout);
        n_2 insetsListener = new n_2(27);
        WeakHashMap viewRegistry = T_2.a;
        G_2.u(mainLayout, insetsListener);
    }
}
