package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;
import app.ui.LoadingDialog;
import com.swagath.R;

/** Checks the OTP sent to the "mobile" extra and returns RESULT_OK when the typed one matches. */
public class OTPVerification extends AppCompatActivity {
    public TextView resendButton;
    public EditText otpInput;
    public LoadingDialog loadingDialog;
    public String otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otpverification);
        otpInput = findViewById(R.id.otp);
        resendButton = findViewById(R.id.resend);
        resendButton.setOnClickListener(new ClickDispatcher(6, this));
        findViewById(R.id.verify).setOnClickListener(v -> {
            if (otpInput.getText().toString().equals(otp)) {
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, "Invalid OTP", Toast.LENGTH_SHORT).show();
            }
        });
        // The first OTP is asked for as a resend is: the label starts as resend_otp.
        resendButton.performClick();
    }

    /** The label counts down after an OTP is sent and reads resend_otp again at the end (also ReoverAccount's). */
    public static void startCountdown(TextView label) {
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                label.setText("Resend in " + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                label.setText(R.string.resend_otp);
            }
        }.start();
    }
}
