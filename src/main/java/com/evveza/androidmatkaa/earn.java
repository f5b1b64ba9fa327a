/*
 * Referral code screen: finds the code field and wires submit and back to listener objects;
 * requestUrl is the API base plus "earn".
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.ui.AppConfig;
import app.ui.LoadingDialog;
import com.swagath.R;

/** Enter a referral code. */
public class earn extends AppCompatActivity {
    public EditText referralCodeInput;
    /**
     * Built by a field initializer when the activity is constructed, so it uses whatever
     * AppConfig.apiUrl holds at that moment, not a later value.
     */
    public String requestUrl = AppConfig.apiUrl + "earn";
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earn);
        referralCodeInput = findViewById(R.id.code);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(14, this));
        findViewById(R.id.back).setOnClickListener(new ClickHandler(14, this));
    }
}
