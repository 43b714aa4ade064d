// Stand-in for androidx ContentInfoCompat: wraps the platform ContentInfo.
package app.net;

import app.insets.InsetsWrapper;

public class ContentInfoCompat {
    public final InsetsWrapper compat;

    public ContentInfoCompat(InsetsWrapper compat) {
        this.compat = compat;
    }
}
