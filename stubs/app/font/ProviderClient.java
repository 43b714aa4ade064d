// Stand-in for the font provider's content-provider client interface.
package app.font;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
