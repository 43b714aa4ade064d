package databinding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

/**
 * View binding for layout fragment_second2: its root scroll view and its button.
 */
public final class Second2Binding {
    public final NestedScrollView root;
    public final Button button;

    public Second2Binding(NestedScrollView root, Button button) {
        this.root = root;
        this.button = button;
    }

    /**
     * The whole fragment_second2 layout hangs from this scroll view; it is the view to display.
     */
    public View getRoot() {
        return root;
    }
}
