package app.ui;

import android.view.View;
import android.widget.TextView;

public final class AnnouncementViewHolder extends x0.U_2 {
    public TextView authorView;
    public TextView contentView;
    public TextView timeView;
    public TextView titleView;

    public AnnouncementViewHolder(View view) {
        super(view);
    }
}
