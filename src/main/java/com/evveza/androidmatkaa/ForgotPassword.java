package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import com.swagath.R;

/** Forgotten password screen, opened from login: takes the mobile number and opens ReoverAccount for it. */
public class ForgotPassword extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgotpassword);
        EditText mobileInput = findViewById(R.id.mobile);
        findViewById(R.id.submit).setOnClickListener(v -> startActivity(new Intent(this, ReoverAccount.class)
                .putExtra("mobile", mobileInput.getText().toString())));
    }
}
