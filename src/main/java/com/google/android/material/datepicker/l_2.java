package com.google.android.material.datepicker;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansalia.ghinternetdatabundles.First2Fragment;
import com.lansalia.ghinternetdatabundles.Second2Fragment;

/**
 * The app's click lambdas of cases 4 to 7: 4 closes the bundle purchase dialog; 5, 6 and 7 are
 * the template fragments' buttons, which move to the other fragment in the same container
 * (First2 and First to Second2, Second2 back to First2). There is no SecondFragment, so the
 * first template fragment also leads to Second2Fragment.
 */
public final class l_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public l_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 4 needs the owner to be a Dialog, and the other kinds need a Fragment. Kinds 5 and
        // 6 and any unknown kind lead to Second2Fragment.
        switch (b) {
            case 4:
                ((Dialog) a).dismiss();
                return;
            case 7:
                show(new First2Fragment());
                return;
            default:
                show(new Second2Fragment());
                return;
        }
    }

    private void show(Fragment next) {
        Fragment current = (Fragment) a;
        // This replaces inside the current fragment's own container and adds to the back stack, so
        // Back returns to it.
        current.getParentFragmentManager().beginTransaction().replace(current.getId(), next).addToBackStack(null).commit();
    }
}
