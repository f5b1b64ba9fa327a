/*
 * Shows the help videos layout and sends the back tap to app.ui.ClickDispatcher with this screen
 * and kind 10.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.swagath.R;

/** Help videos; back returns. */
public class Videos extends AppCompatActivity implements base.ClickTarget {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videos);
        findViewById(R.id.back).setOnClickListener(new app.ui.ClickDispatcher(this, 10));
    }
}
