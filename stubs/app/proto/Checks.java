// Stand-in for Firestore's internal assertion helper.
package app.proto;

public final class Checks {
    private Checks() {
    }

    public static void require(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }

    /** Always throws. */
    public static AssertionError fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
