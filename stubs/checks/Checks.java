// Stand-in for the null checks TaskRunnable kind 21 makes on its arguments.
package checks;

public final class Checks {
    public static <T> T notNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
