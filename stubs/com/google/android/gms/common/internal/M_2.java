package com.google.android.gms.common.internal;

/** Bridge: Preconditions under its shrunk name. */
public final class M_2 {
    private M_2() {
    }

    // checkNotNull
    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    // checkNotEmpty
    public static String e(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    // checkArgument(expression, message)
    public static void a(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }
}
