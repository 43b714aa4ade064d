package app.ui;

import android.view.View;
import android.widget.TextView;

public final class TransactionViewHolder extends x0.U_2 {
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
