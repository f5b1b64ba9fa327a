/*
 * Shows the odd/even bet layout and hands each of its three taps to a different shared handler
 * with this screen: open to ClickHandler kind 5, close to app.ui.ClickDispatcher kind 5, back to
 * app.click.ClickDispatcher kind 7.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickHandler;
import com.swagath.R;

/** Odd/even bets: open and close session switches, back. */
public class OddEven extends AppCompatActivity implements base.ClickTarget {
    public TextView openButton, closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oddeven);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close);
        openButton.setOnClickListener(new ClickHandler(5, this));
        closeButton.setOnClickListener(new app.ui.ClickDispatcher(this, 5));
        findViewById(R.id.back).setOnClickListener(new app.click.ClickDispatcher(7, this));
    }
}
