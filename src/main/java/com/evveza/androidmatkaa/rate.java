/*
 * Shows the game rates layout and links four views, home, funds, passbook and my bids, to listener
 * objects from four different click classes, each built with this activity and a number.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.ClickRouter;
import com.swagath.R;

/** Game rates, with links to home, funds, passbook and my bids. */
public class rate extends AppCompatActivity implements base.ClickTarget {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate);
        findViewById(R.id.home).setOnClickListener(new ClickDispatcher(18, this));
        findViewById(R.id.funds).setOnClickListener(new ClickHandler(21, this));
        findViewById(R.id.passbook).setOnClickListener(new ClickRouter(21, this));
        findViewById(R.id.my_bids).setOnClickListener(new app.ui.ClickDispatcher(this, 18));
    }
}
