package com.evveza.androidmatkaa;

import android.content.Intent;
import android.widget.TextView;

import app.callbacks.CallbackDispatcher;

/** The played bets list; reloads on CallbackDispatcher's default kind. */
public class played extends f.d_2 {
    /**
     * Makes the screen's history link open this list through a launcher whose RESULT_OK reloads the screen
     * (CallbackDispatcher of that kind).
     */
    public static void history(f.d_2 screen, int kind, TextView link) {
        c.f_2 launcher = screen.w(new CallbackDispatcher(kind, screen), new d.d_2());
        link.setText("History");
        link.setOnClickListener(v -> launcher.B(new Intent(screen, played.class)));
    }

    public void reload() {
        startActivity(getIntent());
        finish();
    }
}
