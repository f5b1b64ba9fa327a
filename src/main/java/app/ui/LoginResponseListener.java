/*
 * Volley success listener for the login screen. Its static storeAccount is also called by the
 * username login's ResponseListener, so both logins share one way of saving the account and
 * opening home.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import android.content.Context;
import com.android.volley.Response;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

/** The login answer: the account is stored and home opens, or the server's message is shown. */
public final class LoginResponseListener implements Response.Listener<String> {
    private final login screen;

    public LoginResponseListener(login screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        // The loading dialog closes before parsing, so it is gone even if the answer is not JSON.
        screen.loadingDialog.hideDialog();
        try {
            JSONObject json = new JSONObject(response);
            if (json.getBoolean("success")) {
                storeAccount(screen, json);
            } else {
                Toast.makeText(screen, json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A malformed answer, or one missing success or msg, is only printed; the user sees no
            // message.
            e.printStackTrace();
        }
    }

    /** Stores the answered account (session, name, mobile, is_admin, wallet if given), opens home, ends the screen. */
    public static void storeAccount(Activity activity, JSONObject json) throws JSONException {
        // getString throws for a missing session, name or mobile before apply runs, so nothing is
        // stored; is_admin falls back to 0 through optInt.
        SharedPreferences.Editor editor = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit()
                .putString("session", json.getString("session"))
                .putString("name", json.getString("name"))
                .putString("mobile", json.getString("mobile"))
                .putString("login", "true")
                .putInt("is_admin", json.optInt("is_admin"));
        if (json.has("wallet")) {
            editor.putString("wallet", json.getString("wallet"));
        }
        editor.apply();
        // NEW_TASK with CLEAR_TASK drops the back stack, so pressing back from home does not
        // return to the login screen.
        activity.startActivity(new Intent(activity, MainActivity2.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
