package D;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat (static helpers such as getColor are inherited).
 */
public class h_2 extends ContextCompat {
    public h_2() {
        super();
    }
}
