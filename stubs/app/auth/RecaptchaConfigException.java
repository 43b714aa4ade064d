// Stand-in for the Firebase Auth failure to fetch the reCAPTCHA config.
package app.auth;

public class RecaptchaConfigException extends Exception {
    public RecaptchaConfigException(String message) {
        super(message);
    }
}
