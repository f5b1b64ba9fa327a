package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

/** SP, DP and TP pana bets of a market; reloads when the history it opened returns RESULT_OK. */
public class SpDpTp extends f.d_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView history = new TextView(this);
        setContentView(history);
        played.history(this, 13, history);
    }

    public void reload() {
        startActivity(getIntent());
        finish();
    }
}
