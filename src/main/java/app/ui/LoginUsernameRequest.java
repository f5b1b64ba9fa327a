/*
 * Sends the username typed on the login screen as a form POST, and hands the answer and any
 * failure to the given listener and error callback.
 */
package app.ui;

import com.android.volley.Request;

import network.VolleyRequest;

import com.evveza.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

import app.callback.ErrorCallback;
import app.callback.ResponseListener;

/** POST of the username login. */
public final class LoginUsernameRequest extends VolleyRequest {
    /**
     * Filled once in the constructor, so the username is read when the request is built and later
     * edits to the field are not sent.
     */
    private final Map<String, String> params = new HashMap<>();

    public LoginUsernameRequest(LoginUsername screen, String url, ResponseListener listener, ErrorCallback errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        params.put("username", screen.usernameInput.getText().toString());
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
