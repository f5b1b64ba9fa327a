package app.ui;

import android.app.AlertDialog;

/** DialogClickListener under a second name. */
public final class DismissListener extends DialogClickListener {
    public DismissListener(AlertDialog dialog, int kind) {
        super(dialog, kind);
    }
}
