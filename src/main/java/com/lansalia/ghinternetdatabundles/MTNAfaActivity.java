/*
 * Collects a recipient's name, number, gender, birth date, location and ID, and builds a payment
 * request for the fixed price of 6. onCreate binds the form, fills the gender and ID-type spinners
 * from string-array resources and attaches FormClickListener instances. sendPaymentRequest copies
 * the form into the activity's string fields, builds a JSON body with email, amount, currency GHS
 * and a metadata object of the details, and passes it, wrapped in a PaystackInitRequest, to
 * u_2.L(activity).a. The payment UI is a non-cancellable bottom sheet: showLoadingDialog must run
 * before showPaymentWebView, which loads a URL into the sheet's WebView and swaps its key
 * listener.
 */
package com.lansalia.ghinternetdatabundles;

import F2.d_2;

import util.TimeUtil;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;


import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import p3.u_2;

import app.ui.DialogDismissListener;
import app.ui.FormClickListener;
import app.ui.LoadingHideWebViewClient;
import app.ui.QuitPaymentListener;
import ui.LoadingKeyListener;
import ui.PaystackInitCallback;
import app.ui.PaystackInitRequest;

public class MTNAfaActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public EditText fullNameInput, recipientNumberInput, dateOfBirthInput, locationInput, idNumberInput;
    public Spinner genderSpinner, idTypeSpinner;
    public Button submitButton;
    /**
     * Filled by sendPaymentRequest from the form inputs and from the object read through
     * FirebaseAuth.
     */
    public String email, fullName, recipientNumber, gender, dateOfBirth, location, idType, idNumber, userId, reference;

    public View loadingView;
    public ProgressBar progressBar, loadingSpinner;
    public TextView statusText;
    /**
     * Parsed and multiplied by 100 in sendPaymentRequest, so "6" becomes 600.0 in the request
     * body.
     */
    public final String price = "6";
    /**
     * The no-argument constructor binds it to the looper of the thread that constructs the
     * activity; showPaymentWebView posts its 5-second task here.
     */
    public final Handler handler = new Handler();
    /**
     * A new instance is created on every showLoadingDialog call; the delayed task in
     * showPaymentWebView keeps whichever instance was current when it was posted.
     */
    public BottomSheetDialog bottomSheetDialog;

    /**
     * requireNonNull throws NullPointerException if FirebaseAuth.getInstance().f is null, before
     * any field is set. Name, location and ID number are trimmed and upper-cased, so " ab c " is
     * sent as "AB C"; the number and birth date are only trimmed.
     */
    public static void sendPaymentRequest(MTNAfaActivity activity) throws JSONException {
        E2.l_2 firebaseUser = FirebaseAuth.getInstance().f;
        Objects.requireNonNull(firebaseUser);
        activity.email = ((d_2) firebaseUser).b.e;
        activity.fullName = activity.fullNameInput.getText().toString().trim().toUpperCase();
        activity.recipientNumber = activity.recipientNumberInput.getText().toString().trim();
        // getSelectedItem is null only for an empty spinner; both spinners are filled from
        // resource arrays in onCreate, so toString here depends on those arrays having items.
        activity.gender = activity.genderSpinner.getSelectedItem().toString();
        activity.dateOfBirth = activity.dateOfBirthInput.getText().toString().trim();
        activity.location = activity.locationInput.getText().toString().trim().toUpperCase();
        activity.idType = activity.idTypeSpinner.getSelectedItem().toString();
        activity.idNumber = activity.idNumberInput.getText().toString().trim().toUpperCase();
        E2.l_2 firebaseUser1 = FirebaseAuth.getInstance().f;
        Objects.requireNonNull(firebaseUser1);
        activity.userId = ((d_2) firebaseUser1).b.a;
        // For the fixed "6" this is 600.0; the metadata amount divides back to 6.0, so the
        // top-level amount is in hundredths and the metadata one in whole units.
        double amountKobo = Double.parseDouble(activity.price) * 100;

        JSONObject json = new JSONObject();
        json.put("email", activity.email);
        json.put("amount", amountKobo);
        json.put("currency", "GHS");

        JSONObject metadata = new JSONObject();
        metadata.put("transaction_type", "afa");
        metadata.put("recipient_number", activity.recipientNumber);
        metadata.put("recipient_full_name", activity.fullName);
        metadata.put("gender", activity.gender);
        metadata.put("date_of_birth", activity.dateOfBirth);
        metadata.put("location_or_city", activity.location);
        metadata.put("id_type", activity.idType);
        metadata.put("id_number", activity.idNumber);
        metadata.put("amount", amountKobo / 100);
        metadata.put("user_id", activity.userId);
        metadata.put("date_time", TimeUtil.now);

        json.put("metadata", metadata);

        // Two separate PaystackInitCallback instances fill the request's two callback slots.
        PaystackInitRequest req = new PaystackInitRequest(
                activity,
                json,
                new PaystackInitCallback(activity),
                new PaystackInitCallback(activity)
        );

        u_2.L(activity).a(req);
    }

    /**
     * Needs showLoadingDialog to have run first: it reads loadingView, whose layout holds
     * checkoutWebView, and bottomSheetDialog, and throws NullPointerException otherwise.
     * JavaScript and DOM storage are enabled before the page is loaded.
     */
    public final void showPaymentWebView(String url) {
        WebView webView = loadingView.findViewById(R.id.checkoutWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true); // Enable DOM storage

        // ReviewYourOrderActivity builds the same client class with index 1 instead of 0.
        webView.setWebViewClient(new LoadingHideWebViewClient(this, 0));

        // Load the URL in the WebView
        webView.loadUrl(url);

        // Run the delayed dialog action after 5 seconds
        BottomSheetDialog finalBottomSheetDialog1 = bottomSheetDialog;
        // The sheet reference is copied before posting, so if showLoadingDialog replaces
        // bottomSheetDialog within the 5000 ms, the task still gets the sheet that was current at
        // posting time.
        handler.postDelayed(new C.d_2(this, finalBottomSheetDialog1, 28, false), 5000);

        // Replaces the index-0 key listener installed by showLoadingDialog once the page load has
        // been requested.
        bottomSheetDialog.setOnKeyListener(new LoadingKeyListener(this, 1));
    }

    /**
     * Non-cancellable confirmation, so Back or an outside tap won't close it; only Yes, which
     * hands the sheet to QuitPaymentListener, or No ends it.
     */
    public final void confirmQuitPayment(BottomSheetDialog dialog) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("Quit Payment");
        builder.setMessage("Are you sure you want to quit the payment process?");
        builder.setPositiveButton("Yes", new QuitPaymentListener(this, dialog, 0));
        builder.setNegativeButton("No", new DialogDismissListener(2));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Builds a fresh sheet from bottom_sheet_payment with the spinner visible; any previously
     * created sheet is no longer referenced by the field.
     */
    public static void showLoadingDialog(MTNAfaActivity activity) {
        activity.bottomSheetDialog = new BottomSheetDialog(activity);
        activity.loadingView = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_payment, null);
        activity.loadingSpinner = activity.loadingView.findViewById(R.id.loadingSpinner);
        activity.loadingSpinner.setVisibility(View.VISIBLE);
        activity.bottomSheetDialog.setContentView(activity.loadingView);

        // Configure the BottomSheetBehavior of the parent view
        View parent = null;
        // setContentView must come first: loadingView was inflated without a parent and gets one
        // only once placed in the sheet, and BottomSheetBehavior.from throws if that parent has no
        // bottom sheet behavior.
        if (activity.loadingView.getParent() instanceof View) {
            parent = (View) activity.loadingView.getParent();
        }
        if (parent != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            behavior.setState(3);
            behavior.setSkipCollapsed(false);
            behavior.setDraggable(false);
        }

        // Make the dialog non-cancelable
        activity.bottomSheetDialog.setCancelable(false);

        // Make the window background transparent
        activity.bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Remove padding from the content view
        activity.loadingView.setPadding(0, 0, 0, 0);

        // Show the Bottom Sheet
        activity.bottomSheetDialog.show();

        // Key events still reach this listener even though the sheet can't be cancelled;
        // showPaymentWebView later swaps it for index 1.
        activity.bottomSheetDialog.setOnKeyListener(new LoadingKeyListener(activity, 0));
    }

    public MTNAfaActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtnafa);

        // Initialize Views
        fullNameInput = findViewById(R.id.fullNameInput);
        recipientNumberInput = findViewById(R.id.recipientNumberInput);
        genderSpinner = findViewById(R.id.genderSpinner);
        dateOfBirthInput = findViewById(R.id.dateOfBirthInput);
        locationInput = findViewById(R.id.locationInput);
        idTypeSpinner = findViewById(R.id.idTypeSpinner);
        idNumberInput = findViewById(R.id.idNumberInput);
        submitButton = findViewById(R.id.submitButton);
        ImageView backButton = findViewById(R.id.backButton);
        progressBar = findViewById(R.id.progressBar);
        statusText = findViewById(R.id.statusText);

        FirebaseFirestore firestore = FirebaseFirestore.b();

        // The three FormClickListener instances share this activity and differ by index: 0 for
        // back, 1 for the date field, 2 for submit.
        backButton.setOnClickListener(new FormClickListener(this, 0));

        // Setup Gender Spinner
        ArrayAdapter<CharSequence> genderAdapter = ArrayAdapter.createFromResource(this, R.array.gender_array, android.R.layout.simple_spinner_item);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(genderAdapter);

        // Setup ID Type Spinner
        ArrayAdapter<CharSequence> idTypeAdapter = ArrayAdapter.createFromResource(this, R.array.id_type_array, android.R.layout.simple_spinner_item);
        idTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        idTypeSpinner.setAdapter(idTypeAdapter);

        // Date of birth field click
        dateOfBirthInput.setOnClickListener(new FormClickListener(this, 1));

        // Handle Submit Button Click
        submitButton.setOnClickListener(new FormClickListener(this, 2));
    }
}
