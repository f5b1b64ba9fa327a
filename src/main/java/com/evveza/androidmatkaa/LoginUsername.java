package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import app.click.ClickHandler;
import com.swagath.R;

/** Login by username. */
public class LoginUsername extends f.d_2 {
    public EditText usernameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginusername);
        usernameInput = findViewById(R.id.username);
        findViewById(R.id.login).setOnClickListener(new ClickHandler(4, this));
    }
}
