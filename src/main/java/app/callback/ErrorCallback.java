/*
 * Volley error listener tied to the LoginUsername screen and its loading dialog. The kind passed
 * at construction selects the reaction, and only kind 6 has one.
 */
package app.callback;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.LoginUsername;

import app.ui.LoadingDialog;

/** Failures of the username login; kind 6: the loading dialog closes and a toast tells. */
public final class ErrorCallback implements Response.ErrorListener {
    public final LoginUsername screen;
    public final int kind;
    public final LoadingDialog loadingDialog;

    public ErrorCallback(LoginUsername screen, int kind, LoadingDialog loadingDialog) {
        this.screen = screen;
        this.kind = kind;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any kind other than 6 falls through the switch, so the error is dropped and the loading
        // dialog stays shown.
        switch (kind) {
            case 6:
                loadingDialog.hideDialog();
                Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
