package com.evveza.androidmatkaa;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.CallbackDispatcher;
import app.click.ClickRouter;
import app.ui.SessionFlags;
import com.swagath.R;

/**
 * The MPIN lock: the first PIN becomes the MPIN, later ones must match it. Opened with no source by a screen that
 * resumes while the app is locked, it returns RESULT_OK to that screen, which then reloads.
 */
public class LockScreen extends AppCompatActivity {
    public EditText pinInput;
    public SharedPreferences prefs;
    public String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lockscreen);
        pinInput = findViewById(R.id.pin);
        prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        source = getIntent().hasExtra("source") ? getIntent().getStringExtra("source") : "";
        findViewById(R.id.submit).setOnClickListener(new ClickRouter(8, this));
        findViewById(R.id.reset).setOnClickListener(v -> startActivity(new Intent(this, LockScreenReset.class)));
        // Only a user already past the lock may reset the MPIN.
        findViewById(R.id.reset).setVisibility(SessionFlags.isLocked ? View.GONE : View.VISIBLE);
    }

    /**
     * Gives the screen its lock: while the app is locked, the screen opens this lock as it resumes, through a launcher
     * whose result goes to the screen's CallbackDispatcher of that kind. The application's lifecycle callbacks watch
     * the screen until it is destroyed (the screen's own exist only from API 29).
     */
    public static void guard(AppCompatActivity screen, int kind) {
        ActivityResultLauncher lock = screen.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(kind, screen));
        screen.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (activity == screen && SessionFlags.isLocked) {
                    lock.launch(new Intent(activity, LockScreen.class));
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == screen) {
                    screen.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }
}
