/*
 * Wires the admin chat screen's four buttons to click handlers, each given this screen and a kind
 * number; the screen implements ClickTarget so the app.ui dispatcher can cast it back.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.ClickRouter;
import com.swagath.R;

/** The admin's chats: a message to every user, and new chats. */
public class ChatList extends AppCompatActivity implements base.ClickTarget {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatlist);
        findViewById(R.id.send_all).setOnClickListener(new ClickDispatcher(1, this));
        // app.ui.ClickDispatcher takes the screen first, unlike app.click.ClickDispatcher just
        // above.
        findViewById(R.id.message_all).setOnClickListener(new app.ui.ClickDispatcher(this, 1));
        findViewById(R.id.new_chat).setOnClickListener(new ClickHandler(3, this));
        findViewById(R.id.start_chat).setOnClickListener(new ClickRouter(2, this));
    }
}
