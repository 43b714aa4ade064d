// Stand-in for androidx's OnApplyWindowInsetsListener.
package app.net;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
