package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.OTPVerification;

/** A failed OTP request: the loading dialog closes and a toast tells. */
public final class OtpErrorListener implements Response.ErrorListener {
    private final OTPVerification screen;

    public OtpErrorListener(OTPVerification screen) {
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        screen.loadingDialog.hideDialog();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
