/*
 * Sign-up screen with the same Google setup as LoginActivity but no signed-in check. onCreate
 * builds a GoogleSignInClient that asks for an ID token for default_web_client_id plus the email,
 * binds four text fields, relabels the Google button and attaches RegisterClickListener instances
 * by index to the register button, the Google button and the termsAndPrivacyLink view. A Google
 * result arriving with request code 9001 has its account's ID token wrapped in an o_2 and passed
 * to auth.e, and completion is handled by M_2.
 */
package com.lansalia.ghinternetdatabundles;

import E2.o_2;

import android.accounts.Account;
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
import com.google.firebase.firestore.FirebaseFirestore;

import f.M_2;

import java.util.ArrayList;

import app.ui.RegisterClickListener;

public class RegisterActivity extends AppCompatActivity {

    /**
     * Differs from LoginActivity's 10; each activity processes only results that carry its own
     * code.
     */
    private static final int RC_SIGN_IN = 9001;
    public static final int DEFAULT_VALUE = 0;
    public EditText nameInput, emailInput, passwordInput, confirmPasswordInput;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public GoogleSignInClient googleSignInClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.b();

        // Configure Google Sign-In
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Preconditions.checkNotNull(defaultOptions);
        String existingClientId = defaultOptions.getServerClientId();
        String clientId = getString(R.string.default_web_client_id);
        Preconditions.checkNotEmpty(clientId);
        // Throws IllegalArgumentException when the default options already hold a different server
        // client id.
        Preconditions.checkArgument(existingClientId == null || existingClientId.equals(clientId),
                "two different server client ids provided");
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(defaultOptions).requestIdToken(clientId).requestEmail().build();

        googleSignInClient = GoogleSignIn.getClient(this, gso);

        // Initialize input fields
        nameInput = findViewById(R.id.editTextTextPersonName);
        emailInput = findViewById(R.id.emailInput);
        // passwordInput and confirmPasswordInput are bound to ids that differ only by letter case,
        // PasswordInput versus passwordInput.
        passwordInput = findViewById(R.id.PasswordInput);
        confirmPasswordInput = findViewById(R.id.passwordInput);

        Button registerButton = findViewById(R.id.registerButton);
        registerButton.setOnClickListener(new RegisterClickListener(this, 0));

        SignInButton googleButton = findViewById(R.id.googleSignInButton);

        // Update the default Google text
        for (int i = 0; i < googleButton.getChildCount(); i++) {
            View view = googleButton.getChildAt(i);
            if (view instanceof TextView) {
                ((TextView) view).setText("Continue with Google");
                break;
            }
        }
        googleButton.setOnClickListener(new RegisterClickListener(this, 1));

        TextView loginText = findViewById(R.id.termsAndPrivacyLink);

        loginText.setOnClickListener(new RegisterClickListener(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes reach only the superclass.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Throws ApiException on a failed or cancelled sign-in, which the catch shows as a
                // long toast.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                o_2 credential = new o_2(account.getIdToken(), null);
                auth.e(credential)
                        .addOnCompleteListener(this, new M_2(this, 11));
            } catch (ApiException e) {
                Toast.makeText(this, "Google Sign-In Failed: " + e, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Opens LoginActivity and finishes this screen; LoginActivity.onLoginClick does the reverse,
     * so moving between them this way doesn't build up a back stack.
     */
    public void onLoginClick(View view) {
        startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
        finish();
    }

}
