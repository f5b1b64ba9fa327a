package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.OTPVerification;

/** A failed OTP request: the loading dialog closes and a toast tells. */
public final class OtpErrorListener implements x3.p_2.a_2 {
    private final OTPVerification screen;

    public OtpErrorListener(OTPVerification screen) {
        this.screen = screen;
    }

    @Override
    public void f(x3.t_2 error) {
        screen.loadingDialog.hideDialog();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
