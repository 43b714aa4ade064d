/*
 * Fragment whose view is fragment_second2, checked for two required children before use.
 * onCreateView inflates the layout, checks button_second and textview_second through b_2.v and
 * keeps the root and button in a Second2Binding; onViewCreated gives the button an l_2 click
 * listener and onDestroyView clears the binding.
 */
package com.lansalia.ghinternetdatabundles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.l_2;

import databinding.Second2Binding;

import m2.b_2;

public class Second2Fragment extends Fragment {

    public Second2Binding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second2, container, false);
        // Id reported when a required child view is missing
        int missingId = R.id.button_second;
        // missingId names the id currently being checked: a null for button_second reports that
        // id, while a found button followed by a null for textview_second reports textview_second.
        Button button = (Button) b_2.v(view, R.id.button_second);
        if (button != null) {
            missingId = R.id.textview_second;
            if (b_2.v(view, R.id.textview_second) != null) {
                // A layout root that isn't a NestedScrollView throws ClassCastException here; the
                // text view is checked but not stored.
                NestedScrollView root = (NestedScrollView) view;
                binding = new Second2Binding(root, button);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.button.setOnClickListener(new l_2(this, 7));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Lets the views be collected while the fragment lives on; binding is null from here until
        // onCreateView runs again.
        binding = null;
    }

}
