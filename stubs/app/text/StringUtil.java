// Stand-in for small string helpers R8 pulled out of library code.
package app.text;

public final class StringUtil {
    private StringUtil() {
    }

    /** The name to show for a value in a message. */
    public static String typeName(Object value) {
        return String.valueOf(value);
    }

    public static StringBuilder join(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
