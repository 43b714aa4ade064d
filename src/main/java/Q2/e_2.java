package Q2;

import android.util.Log;
import android.view.View;

import app.ui.TransactionsFragment;

import com.lansalia.ghinternetdatabundles.models.TransactionModel;

/**
 * The app's lambda of case 2: the snapshot listener of the history screen's query (the signed-in
 * user's transactions by date). It refills the list and shows the empty text when there is
 * nothing to list or the query failed.
 */
public final class e_2 implements i_2 {
    public final int a;
    public final TransactionsFragment b;
    public final String c;

    public e_2(int kind, TransactionsFragment fragment, String email) {
        this.a = kind;
        this.b = fragment;
        this.c = email;
    }

    @Override
    public void a(Object value, p_2 error) {
        TransactionsFragment fragment = this.b;
        // On error the list keeps its last items; only the empty text is shown.
        if (error != null) {
            Log.e("FirestoreError", "Error fetching transactions for " + c + ": " + error.getMessage());
            fragment.emptyText.setVisibility(View.VISIBLE);
            return;
        }
        // The list is cleared first because each snapshot holds the whole result, and appending
        // would duplicate rows.
        fragment.items.clear();
        for (w_2 document : (y_2) value) {
            fragment.items.add(document.e(TransactionModel.class));
        }
        // There is one full refresh after the loop, and then the empty text follows the item
        // count.
        fragment.adapter.notifyDataSetChanged();
        fragment.emptyText.setVisibility(fragment.items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
