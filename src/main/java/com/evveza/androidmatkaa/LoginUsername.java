/*
 * Shows the username login layout, keeps the username field in a public field, and passes the
 * login tap to a ClickHandler of kind 4 with this screen.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickHandler;
import com.swagath.R;

/** Login by username. */
public class LoginUsername extends AppCompatActivity {
    public EditText usernameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginusername);
        usernameInput = findViewById(R.id.username);
        findViewById(R.id.login).setOnClickListener(new ClickHandler(4, this));
    }
}
