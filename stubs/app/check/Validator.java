// Stand-in for androidx's Preconditions.checkNotNull.
package app.check;

public final class Validator {
    private Validator() {
    }

    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
