// Stand-in for com.google.firebase.auth.ActionCodeSettings.Builder (Firebase Authentication),
// under the shrunk merged class D1.D_2; the app only uses case 12 (a Builder with no settings).
package D1;

public class D_2 {
    public final int kind;

    public D_2(int kind) {
        this.kind = kind;
    }
}
