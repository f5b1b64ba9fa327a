/*
 * Recovers an account by OTP. onCreate wires the views and at once posts forgotOTP for the
 * "mobile" extra; resend taps go to ClickHandler kind 7 and submit to app.ui.ClickDispatcher kind
 * 8. A successful answer stores the account's data and the OTP in public fields and starts the
 * resend countdown on the resend label. instance refers back to this screen.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import network.VolleyRequest;

import java.util.HashMap;
import java.util.Map;

import app.click.ClickHandler;
import app.ui.AppConfig;
import app.ui.ClickDispatcher;
import com.swagath.R;
import org.json.JSONException;
import org.json.JSONObject;

/** Recovers the account of the "mobile" extra by OTP and sets a new MPIN. */
public class ReoverAccount extends AppCompatActivity implements base.ClickTarget {
    public String otp;
    public JSONObject userData;
    public EditText otpInput;
    public EditText mpinInput;
    public TextView resendView;
    public ReoverAccount instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reoveraccount);
        instance = this;
        otpInput = findViewById(R.id.otp);
        mpinInput = findViewById(R.id.mpin);
        resendView = findViewById(R.id.resend);
        resendView.setOnClickListener(new ClickHandler(7, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(this, 8));
        // Requests the first OTP as the screen opens; without this call otp stays null until
        // resend is tapped.
        resendOtp();
    }

    /** Posts "forgotOTP" for the mobile; an answer with the account's data gives the OTP to check. */
    public void resendOtp() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", getIntent().getStringExtra("mobile"));
        VolleyRequest request = new VolleyRequest(Request.Method.POST, AppConfig.apiUrl + "forgotOTP", response -> {
            try {
                JSONObject json = new JSONObject(response);
                // An answer without "data" counts as no account: otp and userData keep their
                // earlier values, so an OTP from a previous answer stays the one on record.
                if (json.has("data")) {
                    userData = json.getJSONObject("data");
                    // getString throws JSONException if "otp" is absent; userData is already set
                    // by then, and the countdown and toast are skipped.
                    otp = json.getString("otp");
                    OTPVerification.startCountdown(resendView);
                    Toast.makeText(this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "No account with this mobile", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getParams() {
                return params;
            }
        };
        // Zero retries, so each call posts forgotOTP once and a failure goes straight to the error
        // toast.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
