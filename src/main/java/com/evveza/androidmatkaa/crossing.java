package com.evveza.androidmatkaa;

import android.os.Bundle;

/** Crossing bets of a market (CrossingJodi); reloads when the lock it opened returns RESULT_OK. */
public class crossing extends f.d_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockScreen.guard(this, 17);
    }

    public void reload() {
        startActivity(getIntent());
        finish();
    }
}
