// Stand-in for ViewPager2's accessibility provider, which holds the pager it pages.
package app.reader;

import androidx.viewpager2.widget.ViewPager2;

public class ReaderTask {
    public final ViewPager2 pager;

    public ReaderTask(ViewPager2 pager) {
        this.pager = pager;
    }
}
