package e0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment: the lifecycle callbacks are handed to the short-named methods the app's fragments
 * override.
 */
public class r_2 extends Fragment {
    /** Set by subclasses where the super call stood; the routing below always calls super. */
    public boolean F_3;
    /** The fragment's arguments (getArguments()), read in x(). */
    public Bundle f;
    /** Cached layout inflater, filled by callers from C(null). */
    public LayoutInflater M;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f = getArguments();
        x(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        I(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        A();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        z();
    }

    /** onCreate */
    public void x(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onViewCreated */
    public void I(View view) {
    }

    /** onDestroyView */
    public void A() {
    }

    /** onDestroy */
    public void z() {
    }

    /** requireContext() */
    public final Context L() {
        return requireContext();
    }

    /** requireActivity() */
    public final FragmentActivity M() {
        return requireActivity();
    }

    /** getActivity(): the hosting activity */
    public final FragmentActivity k() {
        return getActivity();
    }

    /** getContext() */
    public final Context m() {
        return getContext();
    }

    /** startActivity(intent) */
    public final void Q(Intent intent) {
        startActivity(intent);
    }

    /** the fragment's layout inflater */
    public LayoutInflater C(Bundle savedInstanceState) {
        return getLayoutInflater();
    }
}
