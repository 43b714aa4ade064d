/*
 * Shows announcements in a vertical list. onCreate wires the back button to finish and builds a
 * DataAdapter whose items field refers to the same ArrayList as announcementList. It then asks
 * Firestore for the announcements collection ordered by timestamp, and a FirestoreListener bound
 * to this activity receives the results asynchronously.
 */
package com.lansalia.ghinternetdatabundles;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DataAdapter;
import app.ui.FirestoreListener;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class AnnouncementActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public DataAdapter adapter;
    public FirebaseFirestore firestore;
    public ArrayList announcementList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);

        // Initialize the back button
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> finish());

        // Initialize Firestore
        firestore = FirebaseFirestore.b();

        // Set up RecyclerView
        recyclerView = findViewById(R.id.AnnouncementRecyclerView);
        // setHasFixedSize(true) tells RecyclerView that content changes never alter its own size,
        // so it can skip a full relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        announcementList = new ArrayList<>();
        adapter = new DataAdapter(0);
        // context and items are assigned before setAdapter, so the adapter has both in place when
        // the RecyclerView first binds rows.
        adapter.context = this;
        adapter.items = announcementList;
        recyclerView.setAdapter(adapter);

        // Fetch data from Firestore
        fetchAnnouncementsFromFirestore();
    }

    /**
     * Runs last in onCreate, because firestore must already be initialised and the adapter
     * attached before results arrive.
     */
    private void fetchAnnouncementsFromFirestore() {
        // Fetch data from the "announcements" collection in Firestore
        firestore.a("announcements")
                 .b("timestamp")  // Order by timestamp
                 .a(new FirestoreListener(this, 0));
    }
}
