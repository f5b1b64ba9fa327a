/*
 * Volley success listener for the LoginUsername screen. For kind 9 the raw string answer is parsed
 * as JSON and handed to LoginResponseListener.storeAccount, the same path the password login uses.
 */
package app.callback;

import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.LoginUsername;

import app.ui.LoadingDialog;
import app.ui.LoginResponseListener;
import org.json.JSONException;
import org.json.JSONObject;

/** Answers for the username login; kind 9: the account is stored and home opens, or the message is shown. */
public final class ResponseListener implements Response.Listener<String> {
    public final LoginUsername screen;
    public final int kind;
    public final LoadingDialog loadingDialog;

    public ResponseListener(LoginUsername screen, int kind, LoadingDialog loadingDialog) {
        this.screen = screen;
        this.kind = kind;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onResponse(String response) {
        switch (kind) {
            case 9:
                // The dialog closes before parsing, so it is gone even when the answer is not
                // JSON.
                loadingDialog.hideDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    // getBoolean throws when success is missing or not a boolean; the catch then
                    // only prints the trace, and no toast is shown.
                    if (json.getBoolean("success")) {
                        LoginResponseListener.storeAccount(screen, json);
                    } else {
                        Toast.makeText(screen, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
