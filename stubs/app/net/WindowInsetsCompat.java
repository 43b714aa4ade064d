// Stand-in for androidx WindowInsetsCompat under the name ValueHolder uses; it hands on to the served class.
package app.net;

public class WindowInsetsCompat extends androidx.core.view.WindowInsetsCompat {
    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        super(insets);
    }
}
