package com.lansalia.ghinternetdatabundles;


import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DataAdapter;
import app.ui.FirestoreListener;
import app.ui.SignOutClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.firestore.FirebaseFirestore;


import java.util.ArrayList;

public class ExploreInternetDataActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public DataAdapter adapter;
    public FirebaseFirestore firestore;
    public ArrayList bundleList;
    public String bundleType;
    public String toolbarTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_internet_data);

        // Retrieve the bundle type and toolbar title from the intent
        Intent intent = getIntent();
        bundleType = intent.getStringExtra("bundleType");
        toolbarTitle = intent.getStringExtra("toolbarTitle");

        // Missing or empty bundle types show a non-cancelable error dialog, and nothing is loaded.
        if (bundleType == null || bundleType.isEmpty()) {
            // Handle the case where bundleType is null or empty
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
            dialogBuilder.setTitle("Error");
            dialogBuilder.setMessage("No bundle type provided!");
            // SignOutClickListener in mode 1 handles the dialog's button.
            dialogBuilder.setPositiveButton("OK", new SignOutClickListener(this, 1));
            dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
            // The dialog cannot be dismissed with Back or an outside tap, so the button is the
            // only exit.
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
        } else {
            // Initialize the toolbar title
            TextView toolbarTitleView = findViewById(R.id.toolbar_title);
            toolbarTitleView.setText(toolbarTitle);

            // Initialize the back button
            ImageView backButton = findViewById(R.id.back_button);
            backButton.setOnClickListener(v -> finish());

            // Initialize Firestore
            firestore = FirebaseFirestore.b();

            // Set up RecyclerView
            recyclerView = findViewById(R.id.ExpInternetRecyclerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            bundleList = new ArrayList<>();
            adapter = new DataAdapter(this, bundleList, 1);
            recyclerView.setAdapter(adapter);

            // Fetch data from Firestore
            fetchBundlesFromFirestore();
        }
    }

    /**
     * Loads only bundles whose type field equals bundleType; results arrive through
     * FirestoreListener in mode 1.
     */
    private void fetchBundlesFromFirestore() {
        // Fetch data from the "bundles" collection in Firestore where the type matches bundleType
        firestore.a("bundles")
                 .c(bundleType, "type")  // Filter by the "type" field matching bundleType
                 .a(new FirestoreListener(this, 1));

    }
}
