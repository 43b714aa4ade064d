// Stand-in for BottomSheetDialog's edge-to-edge callback: keeps the sheet's content below the status bar.
package app.sheet;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.net.WindowInsetsCompat;

public class SheetInsetsListener extends BottomSheetBehavior.BottomSheetCallback {
    public final Context context;
    public final WindowInsetsCompat insets;
    public Window window;

    public SheetInsetsListener(Context context, WindowInsetsCompat insets) {
        this.context = context;
        this.insets = insets;
    }

    /**
     * Only stores the window; unlike Material's BottomSheetDialog callback, nothing here switches
     * the status bar's light or dark icons as the sheet moves.
     */
    public void applyTo(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        padBelowStatusBar(sheet);
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        padBelowStatusBar(sheet);
    }

    private void padBelowStatusBar(View sheet) {
        int top = Math.max(0, insets.getSystemWindowInsetTop() - sheet.getTop());
        sheet.setPadding(sheet.getPaddingLeft(), top, sheet.getPaddingRight(), sheet.getPaddingBottom());
    }
}
