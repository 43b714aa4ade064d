/*
 * Swaps the slider background in a tab's custom view as tabs change: a() applies selectslide and
 * b() applies unselectslide. HomeFragment registers it on its TabLayout. Tabs with no custom view
 * are skipped.
 */
package app.ui;

import android.view.View;

import com.lansalia.ghinternetdatabundles.R;

public final class TabSelectionListener implements i2.c_2 {
    @Override
    public final void a(i2.f_2 tab) {
        View customView = tab.e;
        if (customView != null) {
            View viewById = customView.findViewById(R.id.sliderBackground);
            viewById.setBackgroundResource(R.drawable.selectslide);
        }
    }

    @Override
    public final void b(i2.f_2 tab) {
        View customView = tab.e;
        if (customView != null) {
            View viewById = customView.findViewById(R.id.sliderBackground);
            viewById.setBackgroundResource(R.drawable.unselectslide);
        }
    }
}
