package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import app.callbacks.CallbackDispatcher;
import app.click.ClickRouter;
import app.ui.SessionFlags;
import com.swagath.R;

/**
 * The MPIN lock: the first PIN becomes the MPIN, later ones must match it. Opened with no source by a screen that
 * resumes while the app is locked, it returns RESULT_OK to that screen, which then reloads.
 */
public class LockScreen extends f.d_2 {
    public EditText pinInput;
    public SharedPreferences prefs;
    public String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lockscreen);
        pinInput = findViewById(R.id.pin);
        prefs = getSharedPreferences("cuevasoft", 0);
        source = getIntent().hasExtra("source") ? getIntent().getStringExtra("source") : "";
        findViewById(R.id.submit).setOnClickListener(new ClickRouter(8, this));
        findViewById(R.id.reset).setOnClickListener(v -> startActivity(new Intent(this, LockScreenReset.class)));
    }

    /** The screen's lock launcher: its result goes to the screen's CallbackDispatcher of that kind. */
    public static c.f_2 guard(f.d_2 screen, int kind) {
        return screen.w(new CallbackDispatcher(kind, screen), new d.d_2());
    }

    /** Called as the screen resumes: while the app is locked, the lock opens through the launcher. */
    public static void ask(c.f_2 lock) {
        if (SessionFlags.isLocked) {
            lock.B(new Intent(lock.activity, LockScreen.class));
        }
    }
}
