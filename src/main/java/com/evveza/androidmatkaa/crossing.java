package com.evveza.androidmatkaa;

import android.os.Bundle;

/** Crossing bets of a market (CrossingJodi); reloads when the lock it opened returns RESULT_OK. */
public class crossing extends f.d_2 {
    private c.f_2 lock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lock = LockScreen.guard(this, 17);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockScreen.ask(lock);
    }

    public void reload() {
        startActivity(getIntent());
        finish();
    }
}
