package f;

/**
 * AppCompatDialog as the app uses it: the common type of its alert dialogs (f.i_2) and bottom
 * sheets (P1.l_2), through which both are dismissed.
 */
public interface G_2 {
    void dismiss();
}
