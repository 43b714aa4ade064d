/*
 * Exercises sign-in, registration, password reset and the terms screen against the FirebaseAuth
 * and FirebaseFirestore classes that AppTestBase resets before each test. Each test launches an
 * activity, types into its public fields and clicks. It then idles the paused main looper so
 * queued callbacks run, and checks toasts, field errors, the progress dialog, the next started
 * activity and the auth state. Google sign-in runs end to end: googleSignIn captures the intent a
 * screen starts for a result and answers it with an intent from googleResult, whose token carries
 * an email and a name.
 */
package com.lansalia.ghinternetdatabundles;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;
import java.util.HashSet;

public class AuthJobsTest extends AppTestBase {

    /**
     * setup() takes the activity to resumed and visible.
     */
    private static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * Text is set as given, spaces included, because several tests check that the screens trim
     * what they read at click time.
     */
    private static void type(EditText field, String text) {
        field.setText(text);
    }

    /**
     * Clicks, then idles, for checks made after callbacks have run. Tests that look at the dialog
     * while work is pending call performClick directly instead.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Reads getResult() at once and casts it to Q2.h_2 so the tests can use its a and c members.
     */
    private static Q2.h_2 userDoc(String uid) {
        return (Q2.h_2) FirebaseFirestore.b().a("users").d(uid).a().getResult();
    }

    /**
     * Casts FirebaseAuth's field f to F2.d_2. If f is null the cast succeeds and reading .b throws
     * NullPointerException, so it is only called after a sign-in.
     */
    private static String uid() {
        return ((F2.d_2) FirebaseAuth.getInstance().f).b.a;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next start.
     * Checking the same start twice would fail.
     */
    private static void assertOpened(Activity from, Class<?> cls) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    /** A Google sign-in result intent as the served client returns it, for an id token naming the user. */
    private static Intent googleResult(String email, String name) throws Exception {
        // The token has three dot-separated parts. Only the middle one is built: it holds a JSON
        // object with email and name, base64url-encoded without padding. The first and last parts
        // are fixed text that no test checks.
        String claims = "{\"email\":\"" + email + "\",\"name\":\"" + name + "\"}";
        String token = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes("UTF-8")) + ".s";
        // Long.MAX_VALUE / 1000 goes in the expiry-seconds position, a value that still fits in a
        // long after multiplying by 1000 to get milliseconds.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("gid", token, email, name, null, null, null,
                Long.MAX_VALUE / 1000, "obf", new HashSet<>());
        // The account travels in the 'googleSignInAccount' extra of the result intent.
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** Clicks the Google button, checks the sign-in intent and request code, and answers it with data. */
    private static void googleSignIn(Activity activity, int requestCode, Intent data) {
        ((android.view.ViewGroup) activity.findViewById(R.id.googleSignInButton)).getChildAt(0).performClick();
        idle();
        // The Google button is a ViewGroup, and its first child takes the click. After idling, the
        // start-for-result is taken from the shadow.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The same intent also sits in the plain start queue. Taking it here checks that both
        // match and clears it, so a later assertOpened sees the Dashboard start next.
        assertSame(started.intent, nextStarted(activity));
        assertEquals(requestCode, started.requestCode);
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", started.intent.getComponent().getClassName());
        android.os.Bundle config = started.intent.getBundleExtra("config");
        // The class loader must be set before getParcelable so the SignInConfiguration can be read
        // from the bundle.
        config.setClassLoader(SignInConfiguration.class.getClassLoader());
        GoogleSignInOptions options = ((SignInConfiguration) config.getParcelable("config")).zba();
        // The request must use the app's default_web_client_id and ask for an id token, the token
        // that googleResult fills with email and name.
        assertEquals(activity.getString(R.string.default_web_client_id), options.getServerClientId());
        assertTrue(options.isIdTokenRequested());
        // receiveResult sends RESULT_OK and data to the activity's result handler, as if the
        // sign-in activity had returned.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        idle();
    }

    @Test
    public void loginShowsFormAndSignedInUserGoesToDashboard() {
        // A fresh launch with nobody signed in shows the form and starts nothing.
        LoginActivity login = launch(LoginActivity.class);
        assertEquals(View.VISIBLE, login.emailInput.getVisibility());
        assertEquals(View.VISIBLE, login.passwordInput.getVisibility());
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));

        // signUp leaves the user signed in, so the next launch opens Dashboard and finishes
        // without waiting for input.
        signUp("ama@example.com", "secret1");
        LoginActivity again = launch(LoginActivity.class);
        assertOpened(again, Dashboard.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void emailSignInRefusesEmptyFieldsInOrder() {
        LoginActivity login = launch(LoginActivity.class);
        // An empty email is checked first: its field gets the error and focus, and the password
        // field gets no error.
        click(login, R.id.emailLoginButton);
        assertEquals("Enter your email", login.emailInput.getError().toString());
        assertTrue(login.emailInput.hasFocus());
        assertNull(login.passwordInput.getError());

        type(login.emailInput, "  ama@example.com ");
        // A password of only spaces counts as empty after trimming: no progress dialog is shown
        // and nobody is signed in.
        type(login.passwordInput, "   ");
        click(login, R.id.emailLoginButton);
        assertEquals("Enter your password", login.passwordInput.getError().toString());
        assertTrue(login.passwordInput.hasFocus());
        assertFalse(login.progressDialog.isShowing());
        assertNull(FirebaseAuth.getInstance().f);
    }

    @Test
    public void emailSignInOpensDashboard() {
        signUp("ama@example.com", "secret1");
        FirebaseAuth.getInstance().j();
        LoginActivity login = launch(LoginActivity.class);
        type(login.emailInput, " ama@example.com ");
        // The trailing space is trimmed away, leaving 'secret1', the password the account was made
        // with.
        type(login.passwordInput, "secret1 ");
        login.emailLoginButton.performClick();
        // The dialog shows before the idle and is gone after it, so the sign-in finishes in a
        // looper callback.
        assertTrue(login.progressDialog.isShowing());
        idle();
        assertFalse(login.progressDialog.isShowing());
        assertOpened(login, Dashboard.class);
        assertTrue(login.isFinishing());
        assertNotNull(FirebaseAuth.getInstance().f);
    }

    @Test
    public void emailSignInWithWrongPasswordToasts() {
        signUp("ama@example.com", "secret1");
        FirebaseAuth.getInstance().j();
        LoginActivity login = launch(LoginActivity.class);
        type(login.emailInput, "ama@example.com");
        type(login.passwordInput, "wrong12");
        click(login, R.id.emailLoginButton);
        // The toast is 'Authentication Failed: ' followed by the error message, which here
        // mentions an invalid password.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Authentication Failed: "));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("password is invalid"));
        assertFalse(login.progressDialog.isShowing());
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());
        assertNull(FirebaseAuth.getInstance().f);
    }

    @Test
    public void googleSignInFromLoginCreatesProfileAndOpensDashboard() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // Login uses request code 10, while Register uses 9001 below.
        googleSignIn(login, 10, googleResult("kofi@gmail.com", "Kofi Mensah"));
        Q2.h_2 doc = userDoc(uid());
        // With no earlier profile, one is created from the token's name and email.
        assertTrue(doc.a());
        assertEquals("Kofi Mensah", doc.c("name"));
        assertEquals("kofi@gmail.com", doc.c("email"));
        assertOpened(login, Dashboard.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void googleSignInFromRegisterKeepsExistingProfile() throws Exception {
        RegisterActivity first = launch(RegisterActivity.class);
        googleSignIn(first, 9001, googleResult("kofi@gmail.com", "Kofi Mensah"));
        assertOpened(first, Dashboard.class);
        String uid = uid();
        assertEquals("Kofi Mensah", userDoc(uid).c("name"));
        // The profile is edited straight in Firestore, so the second Google sign-in must keep
        // these values.
        java.util.HashMap<String, Object> profile = new java.util.HashMap<>();
        profile.put("name", "Kofi M.");
        profile.put("mobile", "0244000000");
        FirebaseFirestore.b().a("users").d(uid).b(profile);
        FirebaseAuth.getInstance().j();

        RegisterActivity again = launch(RegisterActivity.class);
        googleSignIn(again, 9001, googleResult("kofi@gmail.com", "Kofi Mensah"));
        // Signing in again with the same Google email gives the same uid, and the edited name and
        // mobile are not overwritten.
        assertEquals(uid, uid());
        assertEquals("Kofi M.", userDoc(uid).c("name"));
        assertEquals("0244000000", userDoc(uid).c("mobile"));
        assertOpened(again, Dashboard.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void googleSignInWithoutAccountToastsOnBothScreens() {
        LoginActivity login = launch(LoginActivity.class);
        // An empty result intent carries no account, so both screens toast 'Google Sign-In Failed:
        // ' and start nothing.
        googleSignIn(login, 10, new Intent());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Google Sign-In Failed: "));
        assertNull(nextStarted(login));

        RegisterActivity register = launch(RegisterActivity.class);
        googleSignIn(register, 9001, new Intent());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Google Sign-In Failed: "));
        assertNull(nextStarted(register));
        assertNull(FirebaseAuth.getInstance().f);
    }

    @Test
    public void registerChecksNameEmailMobilePasswordInOrder() {
        RegisterActivity reg = launch(RegisterActivity.class);
        // Fields are checked in the order name, email, mobile, password. Each click reports only
        // the first empty one.
        click(reg, R.id.registerButton);
        assertEquals("Enter your name", reg.nameInput.getError().toString());
        type(reg.nameInput, "Ama Owusu");
        click(reg, R.id.registerButton);
        assertEquals("Enter your email", reg.emailInput.getError().toString());
        type(reg.emailInput, "ama@example.com");
        click(reg, R.id.registerButton);
        // passwordInput holds the mobile number and its error says so. confirmPasswordInput holds
        // the password.
        assertEquals("Enter your mobile number", reg.passwordInput.getError().toString());
        type(reg.passwordInput, "0244123456");
        type(reg.confirmPasswordInput, "  ");
        click(reg, R.id.registerButton);
        assertEquals("Enter password", reg.confirmPasswordInput.getError().toString());
        // No dialog opens while a field is failing.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(FirebaseAuth.getInstance().f);
    }

    @Test
    public void registerMakesAccountAndProfileThenOpensDashboard() {
        RegisterActivity reg = launch(RegisterActivity.class);
        // The name is saved as 'Ama Owusu' after trimming.
        type(reg.nameInput, " Ama Owusu ");
        type(reg.emailInput, "ama@example.com");
        type(reg.passwordInput, "0244123456");
        type(reg.confirmPasswordInput, "secret1");
        reg.findViewById(R.id.registerButton).performClick();
        // The progress dialog stays up until the idle lets the registration callbacks run.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idle();
        assertFalse(dialog.isShowing());
        Q2.h_2 doc = userDoc(uid());
        assertEquals("Ama Owusu", doc.c("name"));
        assertEquals("ama@example.com", doc.c("email"));
        assertEquals("0244123456", doc.c("mobile"));
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
        assertOpened(reg, Dashboard.class);
        assertTrue(reg.isFinishing());
        FirebaseAuth.getInstance().j();
        // The confirmPasswordInput value works afterwards as the account password.
        assertTrue(FirebaseAuth.getInstance().signIn("ama@example.com", "secret1").isSuccessful());
    }

    @Test
    public void registerWithUsedEmailToastsFailure() {
        // An account already exists for this email, so registration must fail and show the error
        // text in the toast.
        signUp("ama@example.com", "secret1");
        FirebaseAuth.getInstance().j();
        RegisterActivity reg = launch(RegisterActivity.class);
        type(reg.nameInput, "Ama");
        type(reg.emailInput, "ama@example.com");
        type(reg.passwordInput, "0244123456");
        type(reg.confirmPasswordInput, "other12");
        click(reg, R.id.registerButton);
        assertEquals("Registration failed: The email address is already in use by another account.",
                ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(reg));
        assertNull(FirebaseAuth.getInstance().f);
    }

    @Test
    public void linksBetweenLoginRegisterAndTerms() {
        RegisterActivity reg = launch(RegisterActivity.class);
        // The terms link opens the terms screen and keeps the register screen open. The login link
        // opens Login and finishes it.
        click(reg, R.id.termsAndPrivacyLink);
        assertOpened(reg, TermsAndPrivacyPolicy.class);
        assertFalse(reg.isFinishing());
        click(reg, R.id.loginRedirectText);
        assertOpened(reg, LoginActivity.class);
        assertTrue(reg.isFinishing());

        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.termsAndPrivacyLink);
        assertOpened(login, TermsAndPrivacyPolicy.class);
        // clickHereText leads to password reset, and registerRedirectText leads to Register and
        // finishes Login.
        click(login, R.id.clickHereText);
        assertOpened(login, ForgotPasswordActivity.class);
        click(login, R.id.registerRedirectText);
        assertOpened(login, RegisterActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgotPasswordSendsResetMail() {
        signUp("ama@example.com", "secret1");
        FirebaseAuth.getInstance().j();
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        forgot.emailField.setText(" ama@example.com ");
        forgot.resetButton.performClick();
        assertTrue(forgot.progressDialog.isShowing());
        idle();
        assertFalse(forgot.progressDialog.isShowing());
        assertEquals("Password reset link sent to your email", ShadowToast.getTextOfLatestToast());
        assertEquals(java.util.List.of("ama@example.com"), FirebaseAuth.getInstance().sentResetEmails);
    }

    @Test
    public void forgotPasswordRefusesEmptyAndUnknownEmailAndReturnsToLogin() {
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        forgot.emailField.setText("   ");
        // Only spaces gives the field error and no progress dialog.
        click(forgot, R.id.resetbtn);
        assertEquals("Enter your email", forgot.emailField.getError().toString());
        assertFalse(forgot.progressDialog.isShowing());

        forgot.emailField.setText("nobody@example.com");
        click(forgot, R.id.resetbtn);
        assertFalse(forgot.progressDialog.isShowing());
        // An unknown email toasts 'Error: ' followed by the message, and nothing is recorded as
        // sent.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: There is no user record"));
        assertTrue(FirebaseAuth.getInstance().sentResetEmails.isEmpty());

        click(forgot, R.id.loginRedirectText);
        assertOpened(forgot, LoginActivity.class);
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void termsShowInWebView() {
        TermsAndPrivacyPolicy terms = launch(TermsAndPrivacyPolicy.class);
        WebView web = terms.findViewById(R.id.termsWebView);
        // The shadow keeps the HTML last passed to loadDataWithBaseURL. It must equal the
        // terms_and_privacy string, and its length over 100 shows it is not empty.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertEquals(terms.getString(R.string.terms_and_privacy), html);
        assertTrue(html.length() > 100);
    }
}
