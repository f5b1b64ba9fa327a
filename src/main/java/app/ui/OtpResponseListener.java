package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.OTPVerification;

import org.json.JSONException;
import org.json.JSONObject;

/** The OTP answer: the sent OTP is kept on the screen to check against, and the resend label counts down. */
public final class OtpResponseListener implements Response.Listener<String> {
    private final OTPVerification screen;

    public OtpResponseListener(OTPVerification screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        screen.loadingDialog.hideDialog();
        try {
            JSONObject json = new JSONObject(response);
            screen.otp = json.getString("otp");
            OTPVerification.startCountdown(screen.resendButton);
            Toast.makeText(screen, json.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
