/*
 * Shows the sign-in screen, or skips it. onCreate checks auth.f and, when it is set, opens
 * Dashboard and finishes before any layout is inflated. Otherwise it binds the buttons and two
 * text links to LoginClickListener instances told apart by index, and builds a GoogleSignInClient
 * that asks for an ID token for default_web_client_id plus the email. The Google flow ends in
 * onActivityResult, which wraps the account's ID token in an o_2, passes it to auth.e and reports
 * completion through AuthResultListener.
 */
package com.lansalia.ghinternetdatabundles;

import E2.o_2;

import android.accounts.Account;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

import app.ui.AuthResultListener;
import app.ui.LoginClickListener;

public class LoginActivity extends AppCompatActivity {

    /**
     * A sign-in result is processed only when it comes back with this request code, 10.
     */
    private static final int RC_SIGN_IN = 10;
    public EditText emailInput, passwordInput;
    public Button emailLoginButton;
    /**
     * Built in onCreate with setCancelable(false), so Back can't close it; this class never shows
     * or dismisses it itself.
     */
    public ProgressDialog progressDialog;
    public FirebaseAuth auth;
    public SignInButton googleSignInButton;
    public GoogleSignInClient googleSignInClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        auth = FirebaseAuth.getInstance();
        // The early return skips setContentView and every findViewById below, so all view fields
        // stay null on this path.
        if (auth.f != null) {
            startActivity(new Intent(LoginActivity.this, Dashboard.class));
            finish();
            return;
        }

        setContentView(R.layout.activity_login);

        emailInput = findViewById(R.id.emailInput);
        passwordInput = findViewById(R.id.passwordInput);
        emailLoginButton = findViewById(R.id.emailLoginButton);
        googleSignInButton = findViewById(R.id.googleSignInButton);

        findViewById(R.id.clickHereText).setOnClickListener(new LoginClickListener(this, 0));
        findViewById(R.id.termsAndPrivacyLink).setOnClickListener(new LoginClickListener(this, 1));

        // Relabels the SignInButton by walking its direct children and setting text on the first
        // TextView; with no TextView child the stock label stays.
        for (int i = 0; i < googleSignInButton.getChildCount(); i++) {
            View v = googleSignInButton.getChildAt(i);
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText("Login with Google");
                break; // Stop after finding the first TextView
            }
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Logging in...");
        progressDialog.setCancelable(false);

        // Build Google Sign-In options from the defaults
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Preconditions.checkNotNull(defaultOptions);
        String existingClientId = defaultOptions.getServerClientId();
        String clientId = getString(R.string.default_web_client_id);
        Preconditions.checkNotEmpty(clientId);
        // Throws IllegalArgumentException if DEFAULT_SIGN_IN already carries a different server
        // client id; a null or equal id passes, and checkNotEmpty above rejects an empty resource.
        Preconditions.checkArgument(existingClientId == null || existingClientId.equals(clientId),
                "two different server client ids provided");
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(defaultOptions).requestIdToken(clientId).requestEmail().build();

        googleSignInClient = GoogleSignIn.getClient(this, gso);
        googleSignInButton.setOnClickListener(new LoginClickListener(this, 2));

        emailLoginButton.setOnClickListener(new LoginClickListener(this, 3));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the sign-in failed or was cancelled; the
                // catch shows that as a long toast.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                o_2 credential = new o_2(account.getIdToken(), null);

                auth.e(credential)
                        .addOnCompleteListener(this, new AuthResultListener(this, 0));

            } catch (ApiException e) {
                Toast.makeText(this, "Google Sign-In Failed: " + e, Toast.LENGTH_LONG).show();
            }
        }
    }



    /**
     * Opens RegisterActivity and finishes this one, so Back from registration does not return
     * here.
     */
    public void onLoginClick(View view) {
        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        finish();
    }

}
