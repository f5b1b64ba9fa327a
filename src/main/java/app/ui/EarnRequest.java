package app.ui;

import com.android.volley.Response;

import com.evveza.androidmatkaa.earn;

/** Posts the typed referral code with the stored session. */
public class EarnRequest extends FormRequest {
    public EarnRequest(earn screen, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(screen, url, listener, errorListener, "code", screen.referralCodeInput.getText().toString());
    }
}
