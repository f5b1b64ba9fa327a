/*
 * Volley POST for the login screen. Mobile and password text are read from its inputs once, when
 * the request is built, and sent as form params through getParams. Answers go to
 * LoginResponseListener and failures to the app's ErrorListener.
 */
package app.ui;

import com.android.volley.Request;

import network.VolleyRequest;

import com.evveza.androidmatkaa.login;

import java.util.HashMap;
import java.util.Map;

import app.listener.ErrorListener;

/** POST of the login screen's mobile and password. */
public final class LoginRequest extends VolleyRequest {
    private final Map<String, String> params = new HashMap<>();

    public LoginRequest(login screen, String url, LoginResponseListener listener, ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        params.put("mobile", screen.mobileInput.getText().toString());
        params.put("password", screen.passwordInput.getText().toString());
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
