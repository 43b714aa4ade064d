package app.ui;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewHolder extends x0.U_2 {
    public ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
    }
}
