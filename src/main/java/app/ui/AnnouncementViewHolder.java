/*
 * Holds one announcement row's four text views. DataAdapter fills these fields right after
 * inflating the row layout, so they are null until then.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AnnouncementViewHolder extends RecyclerView.ViewHolder {
    public TextView authorView;
    public TextView contentView;
    public TextView timeView;
    public TextView titleView;

    public AnnouncementViewHolder(View view) {
        super(view);
    }
}
