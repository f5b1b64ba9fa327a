/*
 * Click listener holding the home screen and a dialog. On click it dismisses the dialog first,
 * then finishAffinity finishes this activity and those below it in the same task.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;

/** The exit dialog's yes: closes the dialog and leaves the app. */
public final class GpayClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final int kind;
    public final AlertDialog dialog;

    public GpayClickListener(MainActivity2 activity, int kind, AlertDialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
