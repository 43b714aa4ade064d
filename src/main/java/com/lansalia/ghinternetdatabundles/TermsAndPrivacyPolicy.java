package com.lansalia.ghinternetdatabundles;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.WebErrorClient;

/**
 * Shows the app's terms and privacy policy. The text ships with the app as HTML in
 * R.string.terms_and_privacy, so the page loads without a network.
 */
public class TermsAndPrivacyPolicy extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_privacy_policy);

        WebView webView = findViewById(R.id.termsWebView);
        webView.setWebViewClient(new WebErrorClient());
        // The HTML string is passed as is; loadData would need characters such as '#' to be
        // escaped.
        webView.loadDataWithBaseURL(null, getString(R.string.terms_and_privacy), "text/html", "UTF-8", null);
    }
}
