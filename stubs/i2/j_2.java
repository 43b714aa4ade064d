package i2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * TabLayoutMediator.TabLayoutOnPageChangeCallback (package-private in material, so written
 * here): moves the tab indicator with the pager and selects the page's tab.
 */
public class j_2 extends ViewPager2.OnPageChangeCallback {
    public final WeakReference<TabLayout> a;

    public j_2(TabLayout tabLayout) {
        this.a = new WeakReference<>(tabLayout);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = a.get();
        if (tabLayout != null) {
            // Material's callback picks both flags from the pager's scroll state; this one always
            // leaves the selected tab's text alone and always moves the indicator.
            tabLayout.setScrollPosition(position, positionOffset, false, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabLayout = a.get();
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
