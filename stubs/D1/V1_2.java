package D1;

import android.content.Context;

/** Bridge for an R8-merged class; case 1 = the Play app-update component's context module. */
public final class V1_2 {
    public final Context a;
    public final int b;

    public V1_2(Context context, int kind) {
        this.a = context;
        this.b = kind;
    }
}
