package i2;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout.OnTabSelectedListener: onTabSelected and onTabUnselected are handed to a and b.
 */
public interface c_2 extends TabLayout.OnTabSelectedListener {
    /** onTabSelected */
    void a(f_2 tab);

    /** onTabUnselected */
    void b(f_2 tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        a(new f_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        b(new f_2(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
