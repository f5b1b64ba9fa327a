package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** A spinner over the screen while a request runs; not cancelable. */
public final class LoadingDialog {
    private final Dialog dialog;

    public LoadingDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void hideDialog() {
        dialog.dismiss();
    }
}
