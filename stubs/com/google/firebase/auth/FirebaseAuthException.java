// Stand-in for com.google.firebase.auth.FirebaseAuthException (Firebase Authentication): the
// failure of an auth task, with the service's error code and message.
package com.google.firebase.auth;

public class FirebaseAuthException extends Exception {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
