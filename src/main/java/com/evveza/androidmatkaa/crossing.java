package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Crossing bets of a market (CrossingJodi); reloads when the lock it opened returns RESULT_OK. */
public class crossing extends AppCompatActivity {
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
