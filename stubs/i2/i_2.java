package i2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * TabLayoutMediator.PagerAdapterObserver (kind 0): any change in the pager's adapter rebuilds
 * the mediator's tabs.
 */
public class i_2 extends RecyclerView.AdapterDataObserver {
    public final l_2 a;
    /**
     * kind is only stored; the observer rebuilds the tabs the same way for every value.
     */
    public final int kind;

    public i_2(l_2 mediator, int kind) {
        this.a = mediator;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        a.e();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        a.e();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        a.e();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        a.e();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        a.e();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        a.e();
    }
}
