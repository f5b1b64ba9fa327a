/*
 * Volley error listener whose target is cast by kind. For kind 27 the login screen's loading
 * dialog closes and a short toast asks the user to check the connection.
 */
package app.listener;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.login;

/** Request failures; kind 27: the login request. */
public final class ErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public ErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 27:
                // The cast throws ClassCastException if a kind-27 listener was built with a target
                // other than login.
                login screen = (login) target;
                screen.loadingDialog.hideDialog();
                Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
