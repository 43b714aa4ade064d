// Stand-in for the analytics lookup from a consent-string character to its status.
package app.analytics;

public final class CharMapping {
    private CharMapping() {
    }

    /** UNINITIALIZED for an unknown character. */
    public static CharType fromChar(char c) {
        for (CharType type : CharType.values()) {
            if (type.code == c) {
                return type;
            }
        }
        return CharType.UNINITIALIZED;
    }
}
