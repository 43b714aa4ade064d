package i2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout.Tab as handed to c_2 listeners: wraps the tab; field e is its custom view.
 */
public class f_2 {
    public final TabLayout.Tab a;
    /** getCustomView() */
    public final View e;

    public f_2(TabLayout.Tab tab) {
        this.a = tab;
        this.e = tab.getCustomView();
    }
}
