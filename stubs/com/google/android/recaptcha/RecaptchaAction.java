// Stand-in for com.google.android.recaptcha.RecaptchaAction (reCAPTCHA Enterprise, not served
// here): the name of the action being protected.
package com.google.android.recaptcha;

public class RecaptchaAction {
    public final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }
}
