package databinding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

/**
 * View binding for layout fragment_first: its root scroll view and its button.
 */
public final class FragmentFirstBinding {
    public final NestedScrollView root;
    public final Button button;

    public FragmentFirstBinding(NestedScrollView root, Button button) {
        this.root = root;
        this.button = button;
    }

    /**
     * The whole fragment_first layout hangs from this scroll view; it is the view to display.
     */
    public View getRoot() {
        return root;
    }
}
