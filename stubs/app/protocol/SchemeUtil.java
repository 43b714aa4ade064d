// Stand-in for the lookup of a transport scheme's index: 0 for "https", 1 for "http".
package app.protocol;

public final class SchemeUtil {
    private SchemeUtil() {
    }

    /** -1 for any other scheme. */
    public static int schemeToIndex(String scheme) {
        if ("https".equals(scheme)) {
            return 0;
        }
        return "http".equals(scheme) ? 1 : -1;
    }
}
