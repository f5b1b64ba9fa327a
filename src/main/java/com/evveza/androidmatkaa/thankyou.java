package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;

/** Shown once bets are placed; its button returns to the market's games, or home. */
public class thankyou extends AppCompatActivity {
    public String market, isOpen, isClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        market = getIntent().getStringExtra("market");
        isOpen = getIntent().getStringExtra("is_open");
        isClose = getIntent().getStringExtra("is_close");
        TextView done = new TextView(this);
        done.setText("Bets placed. Continue");
        done.setOnClickListener(new ClickDispatcher(22, this));
        setContentView(done);
    }
}
