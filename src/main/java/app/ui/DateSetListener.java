package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lansalia.ghinternetdatabundles.MTNAfaActivity;

/**
 * Writes the date picked for the MTN AFA form into its date-of-birth field as d/M/yyyy.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final MTNAfaActivity activity;

    public DateSetListener(MTNAfaActivity activity) {
        this.activity = activity;
    }

    /**
     * For example, 5 March 2000 arrives as month 2 and is written as "5/3/2000", with no leading
     * zeros.
     */
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker counts months from 0.
        activity.dateOfBirthInput.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
    }
}
