package x0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter: onBindViewHolder, onCreateViewHolder and getItemCount are handed to
 * d, e and a. Field a stands for the adapter's observer list.
 */
public abstract class x_2 extends RecyclerView.Adapter<U_2> {
    public final Observers a = new Observers();

    /** onBindViewHolder */
    public abstract void d(U_2 holder, int position);

    /** onCreateViewHolder */
    public abstract U_2 e(ViewGroup parent, int viewType);

    /** getItemCount */
    public abstract int a();

    @Override
    public void onBindViewHolder(U_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public U_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    /** The adapter's data observers. */
    public final class Observers {
        /** notifyDataSetChanged() */
        public void b() {
            notifyDataSetChanged();
        }

        /** registerAdapterDataObserver(observer) */
        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            registerAdapterDataObserver(observer);
        }
    }
}
