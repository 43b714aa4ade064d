package A3;

import app.ui.HomeFragment;

/**
 * The app's lambda of case 27: turns the home banner pager to the next banner, back to the first
 * after the last. HomeFragment's timer posts it every 9 seconds.
 */
public final class b_2 implements Runnable {
    public final Object a;
    public final int b;

    public b_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void run() {
        HomeFragment fragment = (HomeFragment) a;
        // iconIds must not be empty. With 3 banners the pages go 0, 1, 2, then wrap back to 0.
        fragment.viewPager.setCurrentItem((fragment.viewPager.getCurrentItem() + 1) % fragment.iconIds.size());
    }
}
