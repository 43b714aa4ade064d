/*
 * Shows a bundle order passed in through the intent and builds its payment request. onCreate reads
 * PHONE_NUMBER, DATA_SIZE, PRICE and BUNDLE_TYPE extras into fields, shows them with a network
 * logo chosen from BUNDLE_TYPE, and attaches four ReviewOrderClickListener instances.
 * sendBundleRequest builds a JSON body from those fields and the object read through FirebaseAuth,
 * with the price in hundredths at the top level and in whole units in the metadata, and hands it
 * in a BundlePaystackInitRequest to u_2.L(activity).a. As in MTNAfaActivity, showLoadingDialog
 * creates the sheet and loadingView that showPaymentWebView later needs.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

import app.ui.BackKeyListener;
import app.ui.BundlePaystackInitRequest;
import app.ui.DialogDismissListener;
import app.ui.LoadingHideWebViewClient;
import app.ui.PaymentInitCallback;
import app.ui.QuitPaymentListener;
import app.ui.ReviewOrderClickListener;

public class ReviewYourOrderActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set from intent extras in onCreate; sendBundleRequest may rewrite network from "at" to
     * "airteltigo".
     */
    public String phoneNumber, dataSize, price, network;
    public ProgressBar progressBar, loadingSpinner;
    public TextView statusText;
    public Button payButton;
    public View loadingView;
    public BottomSheetDialog bottomSheetDialog;
    public String reference, email, userId;

    /**
     * Throws NullPointerException if FirebaseAuth.getInstance().f is null, and parseDouble throws
     * if price is null or not a number.
     */
    public static void sendBundleRequest(ReviewYourOrderActivity activity) throws JSONException {

        E2.l_2 firebaseUser = FirebaseAuth.getInstance().f;
        Objects.requireNonNull(firebaseUser);
        activity.email = ((d_2) firebaseUser).b.e;

        E2.l_2 firebaseUser1 = FirebaseAuth.getInstance().f;
        Objects.requireNonNull(firebaseUser1);
        activity.userId = ((d_2) firebaseUser1).b.a;

        // Case-sensitive: only exactly "at" is rewritten, whereas onCreate lower-cases before
        // picking the logo. The field itself changes, so later reads see "airteltigo".
        if ("at".equals(activity.network)) {
            activity.network = "airteltigo";
        }

        // Math.round removes floating-point error: "0.29" times 100 gives 28.999999999999996,
        // rounded to 29; the metadata amount divides back, so 29 becomes 0.29.
        double amountKobo = Math.round(Double.parseDouble(activity.price) * 100);

        JSONObject json = new JSONObject();
        json.put("email", activity.email);
        json.put("amount", amountKobo);
        json.put("currency", "GHS");

        JSONObject metadata = new JSONObject();
        metadata.put("transaction_type", "bundle");
        metadata.put("recipientNumber", activity.phoneNumber);
        metadata.put("dataSize", activity.dataSize);
        metadata.put("amount", amountKobo / 100);
        metadata.put("dateTime", TimeUtil.now);
        metadata.put("user_id", activity.userId);
        metadata.put("network", activity.network);
        // JSONObject.put with a null value removes the key, so while reference is null the
        // metadata carries no reference entry.
        metadata.put("reference", activity.reference);

        json.put("metadata", metadata);

        // Two separate PaymentInitCallback instances fill the request's two callback slots.
        BundlePaystackInitRequest req = new BundlePaystackInitRequest(
                activity,
                json,
                new PaymentInitCallback(activity),
                new PaymentInitCallback(activity)
        );

        u_2.L(activity).a(req);
    }

    /**
     * Depends on showLoadingDialog having built loadingView and bottomSheetDialog, otherwise both
     * reads throw NullPointerException. Same flow as in MTNAfaActivity except for the constructor
     * arguments of the web view client, delayed task and key listener.
     */
    public final void showPaymentWebView(String url) {
        WebView webView = loadingView.findViewById(R.id.checkoutWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true); // Enable DOM storage

        webView.setWebViewClient(new LoadingHideWebViewClient(this, 1));

        // Load the URL in the WebView
        webView.loadUrl(url);

        // Run the delayed dialog action after 5 seconds
        BottomSheetDialog finalBottomSheetDialog1 = bottomSheetDialog;
        // The sheet is captured at posting time, so the task runs 5000 ms later against that sheet
        // even if a new one has been created since.
        handler.postDelayed(new C.d_2(this, finalBottomSheetDialog1, 29, false), 5000);

        // Replaces the index-0 BackKeyListener that showLoadingDialog installed.
        bottomSheetDialog.setOnKeyListener(new BackKeyListener(this, 1));
    }

    /**
     * Field initialisers run at construction wherever they sit among the methods, so handler
     * exists before any method uses it.
     */
    public final Handler handler = new Handler();

    /**
     * setContentView runs before the parent lookup because loadingView, inflated without a parent,
     * gets one only once placed in the sheet; BottomSheetBehavior.from throws if that parent lacks
     * a bottom sheet behavior.
     */
    public static void showLoadingDialog(ReviewYourOrderActivity activity) {
        activity.bottomSheetDialog = new BottomSheetDialog(activity);
        activity.loadingView = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_payment, null);
        activity.loadingSpinner = activity.loadingView.findViewById(R.id.loadingSpinner);
        activity.loadingSpinner.setVisibility(View.VISIBLE);
        activity.bottomSheetDialog.setContentView(activity.loadingView);

        // Configure the BottomSheetBehavior of the parent view
        View parent = null;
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

        // Key events still reach this listener even though the sheet can't be cancelled.
        activity.bottomSheetDialog.setOnKeyListener(new BackKeyListener(activity, 0));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_your_order);

        // Extras are not checked here: a missing PRICE makes parseDouble in sendBundleRequest
        // throw, and a missing BUNDLE_TYPE makes the logo switch below throw NullPointerException.
        phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
        dataSize = getIntent().getStringExtra("DATA_SIZE");
        price = getIntent().getStringExtra("PRICE");
        network = getIntent().getStringExtra("BUNDLE_TYPE");

        TextView receiverText = findViewById(R.id.receiverText);
        TextView bundleText = findViewById(R.id.bundleText);
        TextView amountText = findViewById(R.id.amountText);
        progressBar = findViewById(R.id.progressBar);
        statusText = findViewById(R.id.statusText);

        FirebaseFirestore firestore = FirebaseFirestore.b();

        payButton = findViewById(R.id.payButton);

        // ReviewOrderClickListener indices: 0 for pay, 1 for the cancel image, 2 for the back
        // button, 3 for change bundle.
        payButton.setOnClickListener(new ReviewOrderClickListener(this, 0));

        ImageView cancellButton = findViewById(R.id.cancelButton);
        cancellButton.setOnClickListener(new ReviewOrderClickListener(this, 1));

        Button backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new ReviewOrderClickListener(this, 2));

        ImageView imageView = findViewById(R.id.imageView2);
        Button changeBundleButton = findViewById(R.id.changeBundleButton);

        changeBundleButton.setOnClickListener(new ReviewOrderClickListener(this, 3));

        receiverText.setText("Receiver: " + phoneNumber);
        bundleText.setText("Data Bundle: " + dataSize);
        // The price string is shown exactly as received, so "12" and "12.00" display differently.
        amountText.setText("Amount: GH\u20b5 " + price);

        int networkImage;
        // Lower-cased first, so "MTN" or "Mtn" also pick the MTN logo; any unknown value falls
        // back to the launcher icon.
        switch (network.toLowerCase()) {
            case "mtn":
                networkImage = R.drawable.mtnlogo;
                break;
            case "at":
                networkImage = R.drawable.at;
                break;
            case "telecel":
                networkImage = R.drawable.telecel;
                break;
            default:
                networkImage = R.mipmap.ic_launcher;
                break;
        }
        imageView.setImageResource(networkImage);
    }

    /**
     * Non-cancellable, so Back or an outside tap won't close it; Yes passes the sheet to
     * QuitPaymentListener index 1 and No uses DialogDismissListener index 3.
     */
    public final void confirmQuitPayment(BottomSheetDialog dialog) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("Quit Payment");
        builder.setMessage("Are you sure you want to quit the payment process?");
        builder.setPositiveButton("Yes", new QuitPaymentListener(this, dialog, 1));
        builder.setNegativeButton("No", new DialogDismissListener(3));
        builder.setCancelable(false);
        builder.show();
    }
}
