package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import app.click.ClickRouter;
import com.swagath.R;

/** The MPIN lock: the first PIN becomes the MPIN, later ones must match it. */
public class LockScreen extends f.d_2 {
    public EditText pinInput;
    public SharedPreferences prefs;
    public String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lockscreen);
        pinInput = findViewById(R.id.pin);
        prefs = getSharedPreferences("cuevasoft", 0);
        source = getIntent().hasExtra("source") ? getIntent().getStringExtra("source") : "";
        findViewById(R.id.submit).setOnClickListener(new ClickRouter(8, this));
    }
}
