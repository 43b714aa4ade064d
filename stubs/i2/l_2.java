package i2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * TabLayoutMediator, as HomeFragment drives it: the caller checks and sets the attached flag a,
 * stores the pager's adapter in e and wires the listeners (j_2, k_2, i_2) itself; e() builds the
 * tabs from the adapter.
 */
public class l_2 {
    public final TabLayout b;
    public final ViewPager2 c;
    public final TabLayoutMediator.TabConfigurationStrategy d;
    /** attached */
    public boolean a;
    /** the pager's adapter */
    public RecyclerView.Adapter e;

    public l_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.b = tabLayout;
        this.c = viewPager;
        this.d = strategy;
    }

    /** Rebuilds the tabs from the adapter: one tab per item, then selects the pager's item. */
    public void e() {
        b.removeAllTabs();
        if (e == null) {
            return;
        }
        int count = e.getItemCount();
        for (int position = 0; position < count; position++) {
            TabLayout.Tab tab = b.newTab();
            d.onConfigureTab(tab, position);
            b.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(c.getCurrentItem(), b.getTabCount() - 1);
            if (current != b.getSelectedTabPosition()) {
                b.selectTab(b.getTabAt(current));
            }
        }
    }
}
