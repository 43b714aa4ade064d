/*
 * Holds the views of one bundle row: size, price, network logo and buy button. DataAdapter assigns
 * them after it inflates the row.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BundleViewHolder extends RecyclerView.ViewHolder {
    public Button buyButton;
    public TextView dataSizeView;
    public ImageView logoView;
    public TextView priceView;

    public BundleViewHolder(View view) {
        super(view);
    }
}
