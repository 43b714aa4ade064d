/*
 * Fragment that inflates fragment_first and checks through b_2.v that button_first and
 * textview_first exist. It stores a binding of the root and button, gives the button an l_2
 * listener built with 6 in onViewCreated, and drops the binding when the view is destroyed.
 */
package com.lansalia.ghinternetdatabundles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.l_2;

import databinding.FragmentFirstBinding;

import m2.b_2;

public class FirstFragment extends Fragment {

    public FragmentFirstBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_first, container, false);
        // Tracks the view id reported when a required view is missing
        int missingId = R.id.button_first;
        Button button = (Button) b_2.v(view, R.id.button_first);
        if (button != null) {
            // After the button check passes, the reported id becomes textview_first, so a missing
            // text view produces a message naming textview_first rather than the button.
            missingId = R.id.textview_first;
            if ((TextView) b_2.v(view, R.id.textview_first) != null) {
                // The cast requires the inflated root to be a NestedScrollView.
                NestedScrollView root = (NestedScrollView) view;
                binding = new FragmentFirstBinding(root, button);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.button.setOnClickListener(new l_2(this, 6));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Setting binding to null releases the view references; binding stays null until
        // onCreateView runs again.
        binding = null;
    }
}
