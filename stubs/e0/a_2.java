package e0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * FragmentTransaction begun on a fragment manager.
 */
public class a_2 {
    public final FragmentTransaction a;

    /** manager.beginTransaction() */
    public a_2(J_2 manager) {
        this.a = manager.a.beginTransaction();
    }

    /** replace(containerId, fragment, tag) */
    public a_2 h(int containerId, Fragment fragment, String tag) {
        a.replace(containerId, fragment, tag);
        return this;
    }

    /** addToBackStack(name) */
    public a_2 c(String name) {
        a.addToBackStack(name);
        return this;
    }

    /** commit(), or commitAllowingStateLoss() when allowStateLoss is true */
    public int e(boolean allowStateLoss) {
        return allowStateLoss ? a.commitAllowingStateLoss() : a.commit();
    }
}
