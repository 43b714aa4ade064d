/*
 * Robolectric tests for the order review screen and the MTN AFA form, both of which pay through a
 * checkout page loaded in a bottom sheet. review and afa sign a user up and launch their screen.
 * started waits until the sheet's WebView has loaded a URL, then looks up the transaction for
 * PaystackStandIn.lastReference() so tests can check its amount, email and metadata. If a test
 * calls markPaid on that reference, quitting the sheet shows a success dialog; in the tests that
 * never mark a payment, quitting ends with a Payment Failed toast. The quit, spinner and
 * dialog-button helpers are shared by the review and AFA tests.
 */
package com.lansalia.ghinternetdatabundles;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import paystack.PaystackStandIn;

public class PaymentJobsTest extends AppTestBase {

    /**
     * Every order uses the same receiver and size; only network and price vary. The price is
     * passed as text, and the screen derives the amount from it.
     */
    private static ReviewYourOrderActivity review(String network, String price) {
        signUp("kofi@example.com", "secret1");
        Intent intent = new Intent().putExtra("PHONE_NUMBER", "0241234567").putExtra("DATA_SIZE", "5GB")
                .putExtra("PRICE", price).putExtra("BUNDLE_TYPE", network);
        return Robolectric.buildActivity(ReviewYourOrderActivity.class, intent).setup().get();
    }

    private static MTNAfaActivity afa() {
        signUp("ama@example.com", "secret1");
        return Robolectric.buildActivity(MTNAfaActivity.class).setup().get();
    }

    /**
     * Reads the resource id that the review screen's logo drawable was created from.
     */
    private static int logo(ReviewYourOrderActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.imageView2)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Casts to the AppCompat AlertDialog, presses the button given by a DialogInterface constant,
     * then idles so the work the click queues runs.
     */
    private static void click(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        idle();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static PaystackStandIn.Transaction started() {
        // Both conditions are needed: the latest dialog must contain the checkout WebView, and
        // that view must have loaded a URL. Only then does lastReference name the transaction this
        // test started.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.checkoutWebView) != null
                && shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.checkoutWebView)).getLastLoadedUrl() != null);
        return PaystackStandIn.transaction(PaystackStandIn.lastReference());
    }

    // 5 s into the checkout the sheet's spinner goes and nothing is said of the payment.
    private static void afterFiveSeconds(View spinner) {
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // Moves the main looper clock forward five seconds so delayed posts fire; the extra idle
        // runs whatever those posts queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        idle();
        assertEquals(View.GONE, spinner.getVisibility());
        // No toast at all shows the timer hides the spinner without checking or reporting the
        // payment.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // Back, then Yes on the payment sheet: the paid payment's success dialog shows.
    private static String quitPaid(BottomSheetDialog sheet) {
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog q = ShadowDialog.getLatestDialog();
        click(q, DialogInterface.BUTTON_POSITIVE);
        // The success dialog appears after the payment check, so the wait is for any dialog other
        // than the quit prompt q.
        idleUntil(() -> ShadowDialog.getLatestDialog() != q);
        return message(ShadowDialog.getLatestDialog());
    }

    // Review screen shows the order and the network's logo; each network has its own logo.
    @Test
    public void reviewShowsOrder() {
        ReviewYourOrderActivity a = review("mtn", "5");
        assertEquals("Receiver: 0241234567", ((TextView) a.findViewById(R.id.receiverText)).getText().toString());
        assertEquals("Data Bundle: 5GB", ((TextView) a.findViewById(R.id.bundleText)).getText().toString());
        assertEquals("Amount: GH\u20b5 5", ((TextView) a.findViewById(R.id.amountText)).getText().toString());
        // Logos are compared as raw resource ids: mtn here, then AT, telecel and glo below, with
        // nets and logos paired by index.
        assertEquals(2131230998, logo(a));
        String[] nets = {"AT", "telecel", "glo"};
        int[] logos = {2131230851, 2131231076, 2131689472};
        for (int i = 0; i < nets.length; i++) {
            a = review(nets[i], "5");
            assertEquals(logos[i], logo(a));
        }
    }

    // Cancel and Back leave the review screen.
    @Test
    public void reviewCancelAndBackFinish() {
        ReviewYourOrderActivity a = review("mtn", "5");
        a.findViewById(R.id.cancelButton).performClick();
        assertTrue(a.isFinishing());
        a = review("mtn", "5");
        a.findViewById(R.id.backButton).performClick();
        assertTrue(a.isFinishing());
    }

    // The payment-method dialog: Moolre toasts, Dismiss closes, Cancel leaves, Paystack pays a whole pesewa amount.
    @Test
    public void reviewPaymentMethodDialog() {
        ReviewYourOrderActivity a = review("mtn", "5");
        a.findViewById(R.id.changeBundleButton).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The Moolre button only shows a toast. The dialog must still be closed with its own
        // Dismiss button, and dismissing keeps the screen open.
        d.findViewById(R.id.btn_moolre).performClick();
        assertEquals("Moolre payment is not available yet. Please pay with Paystack.", ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.button_dismiss).performClick();
        idle();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.changeBundleButton).performClick();
        // Cancel inside the dialog finishes the whole screen, unlike Dismiss.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_cancel).performClick();
        assertTrue(a.isFinishing());
        // As a double, 0.29 * 100 is 28.999999999999996, so truncating it would give 28; the test
        // expects exactly 29 pesewas.
        a = review("mtn", "0.29");
        a.findViewById(R.id.changeBundleButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_paystack).performClick();
        // Choosing Paystack starts payment just as Pay does, hiding the Pay button.
        assertEquals(View.GONE, a.payButton.getVisibility());
        assertEquals(29, started().amount);
    }

    // Pay: checkout page opens in the sheet; 5 s later its spinner goes and no payment result is said.
    @Test
    public void reviewPayUnpaid() throws Exception {
        ReviewYourOrderActivity a = review("at", "5");
        a.payButton.performClick();
        assertEquals(View.GONE, a.payButton.getVisibility());
        assertTrue(a.bottomSheetDialog.isShowing());
        PaystackStandIn.Transaction t = started();
        assertEquals(t.reference, a.reference);
        assertEquals("https://checkout.paystack.com/" + t.accessCode,
                shadowOf((WebView) a.bottomSheetDialog.findViewById(R.id.checkoutWebView)).getLastLoadedUrl());
        assertEquals("kofi@example.com", t.email);
        // Price "5" becomes 500 pesewas, and BUNDLE_TYPE at is sent in the metadata as the network
        // airteltigo.
        assertEquals(500, t.amount);
        assertEquals("airteltigo", t.metadata.getString("network"));
        assertEquals("0241234567", t.metadata.getString("recipientNumber"));
        assertEquals("5GB", t.metadata.getString("dataSize"));
        afterFiveSeconds(a.loadingSpinner);
        assertFalse(a.isFinishing());
    }

    // Pay and the transaction is paid: quitting the sheet shows the success dialog; its OK leaves.
    @Test
    public void reviewPayPaid() {
        ReviewYourOrderActivity a = review("mtn", "5");
        a.payButton.performClick();
        // The transaction is marked paid before quitting, so the check that runs after Yes finds
        // it paid.
        PaystackStandIn.markPaid(started().reference);
        assertEquals("Your payment for MTN 5GB internet data bundle was successful!", quitPaid(a.bottomSheetDialog));
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    // Initialize refused (zero amount): the Pay button comes back, the sheet closes and a toast says why.
    @Test
    public void reviewPayInitFails() {
        // A price of 0 is refused at initialize. The sheet closes, the progress bar hides, the Pay
        // button returns and no transaction reference is recorded.
        ReviewYourOrderActivity a = review("mtn", "0");
        a.payButton.performClick();
        // The Pay button becoming visible again marks the end of the failure path; the remaining
        // checks rely on it.
        idleUntil(() -> a.payButton.getVisibility() == View.VISIBLE);
        assertFalse(a.bottomSheetDialog.isShowing());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals("Payment initialization failed: Please check your Internet or Data bundle.", ShadowToast.getTextOfLatestToast());
        assertNull(PaystackStandIn.lastReference());
    }

    // Back on the payment sheet asks to quit: No keeps sheet and screen, Yes closes the sheet and checks the payment.
    @Test
    public void reviewBackOnSheetAsksToQuit() {
        ReviewYourOrderActivity a = review("mtn", "5");
        a.payButton.performClick();
        started();
        quitOnBack(a, a.bottomSheetDialog);
        // After Yes the review screen shows the Pay button again, so payment can be retried.
        assertEquals(View.VISIBLE, a.payButton.getVisibility());
    }

    // AFA form: spinners filled from the arrays, date picker fills d/M/yyyy, back finishes.
    @Test
    public void afaForm() {
        MTNAfaActivity a = afa();
        Spinner gender = a.findViewById(R.id.genderSpinner), idType = a.findViewById(R.id.idTypeSpinner);
        // Gender has three entries with Female last; the ID-type spinner has five and starts on
        // Select ID Type.
        assertEquals(3, gender.getAdapter().getCount());
        assertEquals("Female", gender.getAdapter().getItem(2).toString());
        assertEquals(5, idType.getAdapter().getCount());
        assertEquals("Select ID Type", idType.getSelectedItem().toString());
        a.dateOfBirthInput.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picker months are zero-based, so (2000, 0, 5) is 5 January. It is written day/month/year
        // without padding, as 5/1/2000.
        picker.updateDate(2000, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("5/1/2000", a.dateOfBirthInput.getText().toString());
        a.findViewById(R.id.backButton).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Sets the five text fields and picks index 1 on both spinners, past their first entries.
     * afaPayUnpaid shows that gender index 1 is Male.
     */
    private static void fill(MTNAfaActivity a, String name, String number, String dob, String location, String id) {
        a.fullNameInput.setText(name);
        a.recipientNumberInput.setText(number);
        a.dateOfBirthInput.setText(dob);
        a.locationInput.setText(location);
        a.idNumberInput.setText(id);
        a.genderSpinner.setSelection(1);
        a.idTypeSpinner.setSelection(1);
    }

    // Submit refuses empty fields, marking each one, and sends nothing.
    @Test
    public void afaSubmitRefusesEmptyFields() {
        MTNAfaActivity a = afa();
        // Submitting the blank form puts an error on every text field and on the selected view of
        // both spinners.
        a.submitButton.performClick();
        idle();
        EditText[] fields = {a.fullNameInput, a.recipientNumberInput, a.dateOfBirthInput, a.locationInput, a.idNumberInput};
        for (EditText f : fields) {
            assertNotNull(f.getError());
        }
        assertEquals("Please select a gender", ((TextView) a.genderSpinner.getSelectedView()).getError().toString());
        assertEquals("Please select an ID type", ((TextView) a.idTypeSpinner.getSelectedView()).getError().toString());
        fill(a, "Ama Mensah", "0241234567", "", "Accra", "GHA-1");
        // The errors are cleared by hand so the second submit's errors can be told apart from the
        // first's; only date of birth is still empty.
        for (EditText f : fields) {
            f.setError(null);
        }
        a.submitButton.performClick();
        idle();
        assertEquals("Please select your date of birth", a.dateOfBirthInput.getError().toString());
        assertNull(a.fullNameInput.getError());
        assertEquals(View.VISIBLE, a.submitButton.getVisibility());
        // No sheet was made and no transaction was created, so validation stops before any payment
        // step.
        assertNull(a.bottomSheetDialog);
        assertNull(PaystackStandIn.lastReference());
    }

    // Submit a filled form: GHS 6 checkout opens; 5 s later its spinner goes and no payment result is said.
    @Test
    public void afaPayUnpaid() throws Exception {
        MTNAfaActivity a = afa();
        // Lower-case inputs, with ID type index 3, show how the metadata is normalized.
        fill(a, "ama mensah", "0241234567", "5/1/2000", "accra", "gha-1");
        a.idTypeSpinner.setSelection(3);
        a.submitButton.performClick();
        assertEquals(View.GONE, a.submitButton.getVisibility());
        assertTrue(a.bottomSheetDialog.isShowing());
        PaystackStandIn.Transaction t = started();
        assertEquals(t.reference, a.reference);
        assertEquals("https://checkout.paystack.com/" + t.accessCode,
                shadowOf((WebView) a.bottomSheetDialog.findViewById(R.id.checkoutWebView)).getLastLoadedUrl());
        // AFA charges a fixed 6 cedis, 600 pesewas, whatever the form holds.
        assertEquals(600, t.amount);
        assertEquals("ama@example.com", t.email);
        // Name and location are upper-cased in the metadata; ID type index 3 is Passport and
        // gender index 1 is Male.
        assertEquals("AMA MENSAH", t.metadata.getString("recipient_full_name"));
        assertEquals("ACCRA", t.metadata.getString("location_or_city"));
        assertEquals("Passport", t.metadata.getString("id_type"));
        assertEquals("Male", t.metadata.getString("gender"));
        assertEquals("5/1/2000", t.metadata.getString("date_of_birth"));
        afterFiveSeconds(a.loadingSpinner);
        assertFalse(a.isFinishing());
    }

    // Paid AFA: quitting the sheet shows the success dialog; its OK leaves.
    @Test
    public void afaPayPaid() {
        MTNAfaActivity a = afa();
        fill(a, "Ama", "0241234567", "5/1/2000", "Accra", "GHA-1");
        a.submitButton.performClick();
        // The transaction is marked paid before quitting, so Yes leads to the AFA success dialog.
        PaystackStandIn.markPaid(started().reference);
        assertEquals("Your payment for MTN AFA Registration was successful!", quitPaid(a.bottomSheetDialog));
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    // Back on the AFA payment sheet asks to quit: No keeps it, Yes closes the sheet and checks the payment.
    @Test
    public void afaBackOnSheetAsksToQuit() {
        MTNAfaActivity a = afa();
        fill(a, "Ama", "0241234567", "5/1/2000", "Accra", "GHA-1");
        a.submitButton.performClick();
        started();
        quitOnBack(a, a.bottomSheetDialog);
    }

    /**
     * Back on the sheet opens the quit prompt, and No (negative) must keep both the sheet and the
     * screen. A second Back followed by Yes (positive) closes the sheet. The transaction was never
     * marked paid, so the check ends in a Payment Failed toast and the screen stays open.
     */
    private static void quitOnBack(android.app.Activity a, BottomSheetDialog sheet) {
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog q = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to quit the payment process?", message(q));
        click(q, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(sheet.isShowing());
        assertFalse(a.isFinishing());
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(sheet.isShowing());
        idleUntil(() -> "Payment Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}
