// Stand-in for WindowInsetsControllerCompat's API 30 implementation: keeps the view and the platform controller.
package app.net;

import android.view.View;
import android.view.WindowInsetsController;

import app.insets.InsetsWrapper;

public class WindowInsetsHelper extends InsetsWrapper {
    public View view;
    public WindowInsetsController controller;

    public WindowInsetsHelper(View view, int kind) {
        super(view, kind);
    }
}
