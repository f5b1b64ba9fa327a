package app.ui;

import android.app.AlertDialog;
import android.view.View;

/** Closes its dialog; every kind that callers pass does the same. */
public class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
