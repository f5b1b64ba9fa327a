package com.evveza.androidmatkaa;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import app.ui.ClickDispatcher;
import com.swagath.R;

/** Asks for the notification permission; once answered, the "next" screen splash chose opens. */
public class PermissionScreen extends AppCompatActivity implements base.ClickTarget {
    public SwitchCompat notificationSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permissionscreen);
        notificationSwitch = findViewById(R.id.notification);
        findViewById(R.id.allow).setOnClickListener(new ClickDispatcher(this, 6));
    }

    /** The answer to ui.ClickDispatcher k6's request (code 1): the switch shows whether it was granted, and either way
     * the screen goes on as k6 does when the permission is held. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            notificationSwitch.setChecked(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            onNotificationAllowed();
        }
    }

    public void onNotificationAllowed() {
        startActivity(getIntent().getParcelableExtra("next"));
        finish();
    }
}
