// Stand-in for analytics' consent status, each written as one character in a consent string.
package app.analytics;

public enum CharType {
    UNINITIALIZED('-'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    CharType(char code) {
        this.code = code;
    }
}
