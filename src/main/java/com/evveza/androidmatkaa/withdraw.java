package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.ClickRouter;
import com.swagath.R;

/** Withdraw, with links to chat, my bids, home and passbook (each handler's default action). */
public class withdraw extends AppCompatActivity implements base.ClickTarget {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw);
        findViewById(R.id.chat).setOnClickListener(new ClickDispatcher(23, this));
        findViewById(R.id.my_bids).setOnClickListener(new ClickHandler(23, this));
        findViewById(R.id.home).setOnClickListener(new ClickRouter(25, this));
        findViewById(R.id.passbook).setOnClickListener(new app.ui.ClickDispatcher(this, 22));
    }
}
