package f;

import androidx.appcompat.app.AppCompatDelegate;

import e0.J_2;
import e0.u_2;

/**
 * AppCompatActivity as the app's screens see it.
 */
public class l_2 extends u_2 {

    /** getDelegate() */
    public AppCompatDelegate v() {
        return getDelegate();
    }

    /** getSupportFragmentManager() */
    public J_2 t() {
        return new J_2(getSupportFragmentManager());
    }
}
