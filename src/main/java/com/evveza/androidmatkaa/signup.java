/*
 * Sign-up screen: submit and back go to listener objects, and an activity-result launcher waits
 * for an OTP screen. When that screen returns RESULT_OK, register posts mobile, name and password,
 * then either hands the JSON to LoginResponseListener or toasts the server's message.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import network.VolleyRequest;

import java.util.HashMap;
import java.util.Map;

import app.click.ClickDispatcher;
import app.click.ClickRouter;
import app.ui.AppConfig;
import app.ui.LoadingDialog;
import app.ui.LoginResponseListener;
import com.swagath.R;
import org.json.JSONException;
import org.json.JSONObject;

/** New account: mobile, name and password, with the OTP check first when the app asks for it. */
public class signup extends AppCompatActivity {
    public EditText mobileInput;
    public EditText nameInput;
    public EditText passwordInput;
    /**
     * Declared without a type argument, so the callback receives a plain Object and must cast it
     * to ActivityResult.
     */
    public ActivityResultLauncher otpLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup);
        mobileInput = findViewById(R.id.mobile);
        nameInput = findViewById(R.id.name);
        passwordInput = findViewById(R.id.password);
        // Registered in onCreate because activity-result launchers must be registered before the
        // activity is started.
        otpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (((ActivityResult) result).getResultCode() == RESULT_OK) {
                // Any other result code, such as a cancel, sends nothing.
                register();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new ClickRouter(22, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(19, this));
    }

    /** Posts the account to "register"; the answer is stored like a login's and home opens. */
    public void register() {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Field texts are read now, when register runs, and getParams returns this same map.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobileInput.getText().toString());
        params.put("name", nameInput.getText().toString());
        params.put("password", passwordInput.getText().toString());
        VolleyRequest request = new VolleyRequest(Request.Method.POST, AppConfig.apiUrl + "register", response -> {
            loadingDialog.hideDialog();
            try {
                JSONObject json = new JSONObject(response);
                // A missing success or msg key throws JSONException, which is only printed; the
                // dialog is already hidden by then.
                if (json.getBoolean("success")) {
                    LoginResponseListener.storeAccount(this, json);
                } else {
                    Toast.makeText(this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            loadingDialog.hideDialog();
            // Every error shows the same connection message and hides the dialog.
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                return params;
            }
        };
        // Zero retries: a failed POST is reported once and never sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
