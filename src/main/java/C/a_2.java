package C;

import android.view.View;

import app.ui.HomeFragment;

import com.google.android.material.tabs.TabLayout;
import com.lansalia.ghinternetdatabundles.R;

/**
 * The app's lambda of case 24: once the home tabs are laid out, marks the selected tab's slider
 * as selected and every other tab's as not.
 */
public final class a_2 implements Runnable {
    public final Object a;
    public final int b;

    public a_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void run() {
        TabLayout tabLayout = ((HomeFragment) a).tabLayout;
        // When no tab is selected this is -1, so every tab gets the unselected slider.
        int selected = tabLayout.getSelectedTabPosition();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View customView = tabLayout.getTabAt(i).getCustomView();
            // Tabs without a custom view are skipped. At most one slider ends up selected.
            if (customView != null) {
                customView.findViewById(R.id.sliderBackground)
                        .setBackgroundResource(i == selected ? R.drawable.selectslide : R.drawable.unselectslide);
            }
        }
    }
}
