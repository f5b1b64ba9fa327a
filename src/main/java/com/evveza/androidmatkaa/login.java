/*
 * Login screen: finds the mobile and password fields and wires five views, login, sign up,
 * username login, forgotten password and store, each to its own listener.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.ClickRouter;
import app.ui.LoadingDialog;
import com.swagath.R;

/** Login with mobile and password, with links to sign up, login by username, forgotten password and the store page. */
public class login extends AppCompatActivity implements base.ClickTarget {
    public EditText mobileInput;
    public EditText passwordInput;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(new ClickHandler(18, this));
        findViewById(R.id.signup).setOnClickListener(new ClickDispatcher(17, this));
        // The only link handled inline: it opens LoginUsername directly.
        findViewById(R.id.username).setOnClickListener(v -> startActivity(new Intent(this, LoginUsername.class)));
        // Argument order differs from the app.click.ClickDispatcher at signup: app.ui's class
        // takes the screen first.
        findViewById(R.id.forgot).setOnClickListener(new app.ui.ClickDispatcher(this, 17));
        findViewById(R.id.store).setOnClickListener(new ClickRouter(19, this));
    }
}
