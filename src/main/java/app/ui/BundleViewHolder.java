package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class BundleViewHolder extends x0.U_2 {
    public Button buyButton;
    public TextView dataSizeView;
    public ImageView logoView;
    public TextView priceView;

    public BundleViewHolder(View view) {
        super(view);
    }
}
