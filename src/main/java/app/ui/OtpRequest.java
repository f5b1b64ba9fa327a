package app.ui;

import com.android.volley.Request;

import network.VolleyRequest;

import com.evveza.androidmatkaa.OTPVerification;

import java.util.HashMap;
import java.util.Map;

/** POST of the OTP screen's "mobile" extra, asking the server to send an OTP. */
public final class OtpRequest extends VolleyRequest {
    private final Map<String, String> params = new HashMap<>();

    public OtpRequest(OTPVerification screen, String url, OtpResponseListener listener, OtpErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        params.put("mobile", screen.getIntent().getStringExtra("mobile"));
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
