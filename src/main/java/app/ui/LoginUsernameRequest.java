package app.ui;

import com.evveza.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

import app.callback.ErrorCallback;
import app.callback.ResponseListener;

/** POST of the username login. */
public final class LoginUsernameRequest extends x3.n_2 {
    private final Map<String, String> params = new HashMap<>();

    public LoginUsernameRequest(LoginUsername screen, String url, ResponseListener listener, ErrorCallback errorListener) {
        // 1 is the POST request method
        super(1, url, listener, errorListener);
        params.put("username", screen.usernameInput.getText().toString());
    }

    @Override
    public Map<String, String> m() {
        return params;
    }
}
