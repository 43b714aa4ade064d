package e0;

import androidx.fragment.app.FragmentManager;

/**
 * FragmentManager: wraps the activity's support fragment manager.
 */
public class J_2 {
    public final FragmentManager a;

    public J_2(FragmentManager manager) {
        this.a = manager;
    }
}
