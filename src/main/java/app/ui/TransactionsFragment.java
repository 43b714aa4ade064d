/*
 * Lists the signed-in user's transactions in a RecyclerView. onCreateView builds an empty list and
 * a DataAdapter with 2 as its third argument. When a current user exists, it chains a Firestore
 * request on the transactions collection with the user's email and the dateTime field name. A
 * Q2.e_2 callback holding this fragment and the email is passed in. Without a user, it logs an
 * error and shows the empty-state text right away.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lansalia.ghinternetdatabundles.R;

import java.util.ArrayList;

public class TransactionsFragment extends Fragment {
    public DataAdapter adapter;
    public ArrayList items;
    public FirebaseFirestore firestore;
    public FirebaseAuth auth;
    public TextView emptyText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_transactions, container, false);
        // Initialize Firestore and Firebase Auth
        firestore = FirebaseFirestore.b();
        auth = FirebaseAuth.getInstance();
        RecyclerView recyclerView = rootView.findViewById(R.id.recycleTransactions);
        emptyText = rootView.findViewById(R.id.emptyText);

        // Set up RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list starts empty and is given to the adapter before any query is made.
        items = new ArrayList<>();
        Context context = getContext();
        adapter = new DataAdapter(context, items, 2);
        recyclerView.setAdapter(adapter);

        // Get current user from Firebase
        E2.l_2 user = auth.f;
        // The query is built from the value read into email rather than from a user id.
        if (user != null) {
            String email = ((F2.d_2) user).b.e;
            firestore.a("transactions")
                    .c(email, "email")
                    .b("dateTime")
                    .a(new Q2.e_2(2, this, email));
        } else {
            Log.e("AuthError", "No user signed in");
            // In this method, emptyText is made visible only in this no-user branch.
            emptyText.setVisibility(View.VISIBLE);
        }
        return rootView;
    }
}
