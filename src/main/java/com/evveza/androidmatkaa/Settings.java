/*
 * Shows the settings links and a switch for the Firebase Messaging topic "all". The switch starts
 * checked when the "all" preference in "cuevasoft" is "1". Turning it on subscribes and stores "1"
 * at once; turning it off unsubscribes and leaves the preference to the CallbackDispatcher of kind
 * 12 that runs when the unsubscribe task completes.
 */
package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.messaging.FirebaseMessaging;

import app.callbacks.CallbackDispatcher;
import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.ClickRouter;
import text.ScreenUtil;
import com.swagath.R;

/** Settings: links to funds, passbook and chat, and the switch for the "all" notifications. */
public class Settings extends AppCompatActivity {
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        sharedPreferences = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        findViewById(R.id.funds).setOnClickListener(new ClickDispatcher(9, this));
        findViewById(R.id.passbook).setOnClickListener(new ClickHandler(8, this));
        findViewById(R.id.chat).setOnClickListener(new ClickRouter(12, this));
        SwitchCompat notifications = findViewById(R.id.notifications);
        // Any stored value other than "1", and a missing one (default "0"), shows the switch off.
        notifications.setChecked(sharedPreferences.getString("all", "0").equals("1"));
        notifications.setOnCheckedChangeListener((button, on) -> {
            if (on) {
                // The preference is written without waiting for the subscribe task, so it reads
                // "1" even if subscribing later fails.
                FirebaseMessaging.getInstance().subscribeToTopic("all");
                ScreenUtil.putString(sharedPreferences, "all", "1");
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("all").addOnCompleteListener(new CallbackDispatcher(12, this));
            }
        });
    }
}
