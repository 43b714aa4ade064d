// Stand-in for ContentInfoCompat.BuilderCompat: builds a content-info record for a paste or drop.
package app.net;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentInfoCompat build();

    void setExtras(Bundle extras);

    void setFlags(int flags);

    void setLinkUri(Uri uri);
}
