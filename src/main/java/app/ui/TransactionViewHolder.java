/*
 * Holds the eight labelled text views of one transaction row. DataAdapter assigns each of them
 * right after inflating the transaction layout.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public TextView amountView;
    public TextView dataSizeView;
    public TextView dateView;
    public TextView emailView;
    public TextView paymentIdView;
    public TextView paymentMethodView;
    public TextView paymentView;
    public TextView recipientView;

    public TransactionViewHolder(View view) {
        super(view);
    }
}
