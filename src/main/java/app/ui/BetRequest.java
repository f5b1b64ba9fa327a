package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import network.VolleyRequest;
import com.evveza.androidmatkaa.thankyou;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A screen's bets posted to place_bet (waiting as long as the socket does). A success answer stores the new wallet,
 * opens thankyou for the market (none for a screen that games did not open) and ends the screen with RESULT_OK; a
 * failure shows the answer's message.
 */
public class BetRequest extends VolleyRequest {
    public final Map<String, String> form = new HashMap<>();

    BetRequest(Activity screen, LoadingDialog loading, int session, String numbers, String amounts, String types) {
        super(Request.Method.POST, AppConfig.apiUrl + "place_bet", response -> {
            loading.hideDialog();
            answer(screen, response);
        }, error -> {
            loading.hideDialog();
            Toast.makeText(screen, "Network error", Toast.LENGTH_SHORT).show();
        });
        Intent in = screen.getIntent();
        SharedPreferences prefs = screen.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE);
        form.put("market", in.getStringExtra("market"));
        form.put("game", in.getStringExtra("game"));
        form.put("timing", in.hasExtra("timing") ? in.getStringExtra("timing") : "");
        form.put("bet_session", session == 0 ? "OPEN" : "CLOSE");
        form.put("numbers", numbers);
        form.put("amounts", amounts);
        form.put("types", types);
        form.put("session", prefs.getString("session", ""));
        form.put("mobile", prefs.getString("mobile", ""));
        setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public Map<String, String> getParams() {
        return form;
    }

    /** Closes the confirmation and posts the bets (comma lists), the loading dialog covering the screen until the
     * answer or the failure. */
    static void place(Activity screen, AlertDialog dialog, int session, String numbers, String amounts, String types) {
        dialog.dismiss();
        LoadingDialog loading = new LoadingDialog(screen);
        loading.show();
        Volley.newRequestQueue(screen).add(new BetRequest(screen, loading, session, numbers, amounts, types));
    }

    static void answer(Activity screen, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (!json.getString("status").equals("success")) {
                Toast.makeText(screen, json.getString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            screen.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE).edit().putString("wallet", json.getString("wallet")).apply();
            Intent in = screen.getIntent();
            // A screen that games did not open (Starline, Delhi) has no market flags: thankyou then goes home.
            String market = in.hasExtra("is_open") ? in.getStringExtra("market") : "";
            screen.startActivity(new Intent(screen, thankyou.class).putExtra("market", market)
                    .putExtra("is_open", in.getStringExtra("is_open")).putExtra("is_close", in.getStringExtra("is_close")));
            screen.setResult(Activity.RESULT_OK);
            screen.finish();
        } catch (JSONException e) {
            Toast.makeText(screen, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
