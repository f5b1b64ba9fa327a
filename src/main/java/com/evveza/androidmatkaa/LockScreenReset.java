/*
 * Shows the lock reset layout and hands its two links to shared click handlers: my_bids to a
 * ClickRouter of kind 9, funds to app.ui.ClickDispatcher of kind 4.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickRouter;
import com.swagath.R;

/** Lock reset, with links to my bids and funds. */
public class LockScreenReset extends AppCompatActivity implements base.ClickTarget {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lockscreenreset);
        findViewById(R.id.my_bids).setOnClickListener(new ClickRouter(9, this));
        // The app.ui dispatcher takes the screen first and the kind second, the reverse order of
        // the app.click classes.
        findViewById(R.id.funds).setOnClickListener(new app.ui.ClickDispatcher(this, 4));
    }
}
