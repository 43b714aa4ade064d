// Stand-in for an R8-merged androidx compat wrapper: either a view's insets controller (kind 13) or a platform ContentInfo.
package app.insets;

import android.view.ContentInfo;
import android.view.View;

public class InsetsWrapper {
    /** The view or the ContentInfo wrapped. */
    public final Object subject;
    public final int kind;

    public InsetsWrapper(View view, int kind) {
        this.subject = view;
        this.kind = kind;
    }

    public InsetsWrapper(ContentInfo contentInfo) {
        this.subject = contentInfo;
        this.kind = 0;
    }
}
