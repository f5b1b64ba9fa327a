package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.swagath.R;

/** Jodi bets on a market: single_bet's screen with its own handlers, and back. */
public class jodi_bulk extends single_bet {
    {
        layout = R.layout.jodi_bulk;
        addKind = 18;
        closeKind = 16;
        submitKind = 16;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back).setOnClickListener(new app.click.ClickHandler(17, this));
    }
}
