/*
 * Shows three network cards that share one item layout. For each card, onCreate puts a logo in the
 * card's imageView and a caption in its imageTextView, then attaches a DataBundleClickListener for
 * this activity with a distinct number from 1 to 3. The back button gets the same listener type
 * with 0.
 */
package com.lansalia.ghinternetdatabundles;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ui.DataBundleClickListener;

public class InternetDataActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_data);

        // Set click listener for back button
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new DataBundleClickListener(this, 0));

        CardView mtnInternetData = findViewById(R.id.card_mtn_bundle);
        // Every card contains the same child ids, so each lookup is scoped to its card; calling
        // findViewById on the activity would return only the first match in the layout.
        ImageView mtnlogo = mtnInternetData.findViewById(R.id.imageView);
        mtnlogo.setImageResource(R.drawable.mtn_logo);
        TextView mtntextView = mtnInternetData.findViewById(R.id.imageTextView);
        mtntextView.setText("MTN Internet Data Bundle");
        mtnInternetData.setOnClickListener(new DataBundleClickListener(this, 1));

        CardView telecelInternetData = findViewById(R.id.card_telecel_bundle);
        ImageView telecelLogo = telecelInternetData.findViewById(R.id.imageView);
        telecelLogo.setImageResource(R.drawable.telecel_logo);
        TextView telecelTextView = telecelInternetData.findViewById(R.id.imageTextView);
        telecelTextView.setText("Telecel Internet Data Bundle");
        telecelInternetData.setOnClickListener(new DataBundleClickListener(this, 2));

        // This card's id is airteltigo_card rather than following the card_..._bundle pattern of
        // the other two, so a layout change must keep this exact id.
        CardView airtelTigoInternetData = findViewById(R.id.airteltigo_card);
        ImageView airtelTigoLogo = airtelTigoInternetData.findViewById(R.id.imageView);
        airtelTigoLogo.setImageResource(R.drawable.airteltigo_logo);
        TextView airtelTigoTextView = airtelTigoInternetData.findViewById(R.id.imageTextView);
        airtelTigoTextView.setText("Airtel Tigo Internet Data Bundle");
        airtelTigoInternetData.setOnClickListener(new DataBundleClickListener(this, 3));
    }

}
