package app.ui;

import android.app.AlertDialog;

/** DialogClickListener under a second name. */
public final class CloseDialogListener extends DialogClickListener {
    public CloseDialogListener(AlertDialog dialog, int kind) {
        super(dialog, kind);
    }
}
