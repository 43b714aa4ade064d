package m2;

import android.view.View;
import android.view.ViewGroup;

/**
 * Bridge for a shrunk name that R8 gave to two classes: the Play app-update component holder
 * (static a = the shared component; Dashboard locks on this class while creating it) and
 * androidx.viewbinding.ViewBindings (static v = findChildViewById).
 */
public final class b_2 {
    public static d_2 a;

    private b_2() {
    }

    // ViewBindings.findChildViewById: the view with this id under one of rootView's children.
    public static View v(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
