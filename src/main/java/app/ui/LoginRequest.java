package app.ui;

import com.evveza.androidmatkaa.login;

import java.util.HashMap;
import java.util.Map;

import app.listener.ErrorListener;

/** POST of the login screen's mobile and password. */
public final class LoginRequest extends x3.n_2 {
    private final Map<String, String> params = new HashMap<>();

    public LoginRequest(login screen, String url, LoginResponseListener listener, ErrorListener errorListener) {
        // 1 is the POST request method
        super(1, url, listener, errorListener);
        params.put("mobile", screen.mobileInput.getText().toString());
        params.put("password", screen.passwordInput.getText().toString());
    }

    @Override
    public Map<String, String> m() {
        return params;
    }
}
