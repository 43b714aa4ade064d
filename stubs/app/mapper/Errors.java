// Stand-in for the holder of Firestore's shared error-reporting helper.
package app.mapper;

import app.errors.ErrorLogger;

public final class Errors {
    public static final ErrorLogger LOGGER = new ErrorLogger();

    private Errors() {
    }
}
