/*
 * Shows a chat and hands its back button to the app.ui dispatcher with kind 2, which casts this
 * ClickTarget back to handle the tap.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.swagath.R;

/** A chat; back returns. */
public class ChatScreen extends AppCompatActivity implements base.ClickTarget {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatscreen);
        findViewById(R.id.back).setOnClickListener(new app.ui.ClickDispatcher(this, 2));
    }
}
