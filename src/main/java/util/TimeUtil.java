package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date-time text sent with a payment's metadata (date_time / dateTime).
 */
public final class TimeUtil {
    // Callers read a field, so the time is taken once, when the class is first used.
    public static final String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

    /**
     * No instances; the class only holds the static field.
     */
    private TimeUtil() {
    }
}
