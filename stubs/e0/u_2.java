package e0;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity that hosts the app's fragments (Fragment.k() returns it). Every screen of the app
 * extends it through f.l_2.
 */
public class u_2 extends AppCompatActivity {
}
