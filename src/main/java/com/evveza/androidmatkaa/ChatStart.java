/*
 * Shows the new-chat layout and wires only its back button, through ClickRouter kind 3; unlike the
 * other chat screens, it is not a ClickTarget.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickRouter;
import com.swagath.R;

/** A new chat; back returns. */
public class ChatStart extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatstart);
        findViewById(R.id.back).setOnClickListener(new ClickRouter(3, this));
    }
}
