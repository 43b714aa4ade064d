/*
 * Password-reset screen. onCreate finds the email field, reset button and login link, and prepares
 * a non-cancelable progress dialog. It gives the reset button and the login link each a
 * ForgotPasswordClickListener for this activity, with 0 for the button and 1 for the link.
 */
package com.lansalia.ghinternetdatabundles;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ForgotPasswordClickListener;

import com.google.android.material.textfield.TextInputEditText;

public class ForgotPasswordActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public TextInputEditText emailField;
    public Button resetButton;
    public TextView loginLink;
    /**
     * Created and configured in onCreate but not shown there.
     */
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        emailField = findViewById(R.id.emailid);
        resetButton = findViewById(R.id.resetbtn);
        loginLink = findViewById(R.id.loginRedirectText);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Sending reset email...");
        // setCancelable(false) stops Back from dismissing the dialog while it is showing.
        progressDialog.setCancelable(false);

        resetButton.setOnClickListener(new ForgotPasswordClickListener(this, 0));
        loginLink.setOnClickListener(new ForgotPasswordClickListener(this, 1));
    }

}
