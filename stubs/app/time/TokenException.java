// Stand-in for the Firebase token-refresh failure that reschedules a refresh.
package app.time;

public class TokenException extends Exception {
    public TokenException(String message) {
        super(message);
    }
}
