package app.ui;

import android.app.AlertDialog;

/** DialogClickListener under a second name. */
public final class CancelDialogListener extends DialogClickListener {
    public CancelDialogListener(AlertDialog dialog, int kind) {
        super(dialog, kind);
    }
}
