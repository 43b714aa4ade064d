package i2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayoutMediator.ViewPagerOnTabSelectedListener (package-private in material, so written
 * here): a selected tab moves the pager to its page, smooth-scrolling.
 */
public class k_2 implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 a;

    public k_2(ViewPager2 viewPager) {
        this.a = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Always smooth, unlike material's configurable flag.
        a.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
