package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

/** Crossing bets of a market; reloads when the history it opened returns RESULT_OK. */
public class crossing extends f.d_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView history = new TextView(this);
        setContentView(history);
        played.history(this, 17, history);
    }

    public void reload() {
        startActivity(getIntent());
        finish();
    }
}
