package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;
import app.ui.ClickDispatcher;
import com.swagath.R;

/** Asks for the notification permission; once held, notifications are on and home opens. */
public class PermissionScreen extends f.d_2 implements base.ClickTarget {
    public static int flag;
    public SwitchCompat notificationSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permissionscreen);
        notificationSwitch = findViewById(R.id.notification);
        findViewById(R.id.allow).setOnClickListener(new ClickDispatcher(this, 6));
    }

    public void onNotificationAllowed() {
        getSharedPreferences("cuevasoft", 0).edit().putString("notification", "1").apply();
        startActivity(new Intent(this, MainActivity2.class));
        finish();
    }
}
