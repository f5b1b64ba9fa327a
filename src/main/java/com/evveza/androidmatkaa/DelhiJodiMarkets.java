/*
 * Shows the Delhi markets screen and wires its two taps: charts goes to a ClickDispatcher of kind
 * 4 with this screen, and tapping market opens DelhiGames with that view's text as the "market"
 * extra.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;
import com.swagath.R;

/** Delhi markets: a row opens its games; charts opens the site's charts page. */
public class DelhiJodiMarkets extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delhijodimarkets);
        findViewById(R.id.charts).setOnClickListener(new ClickDispatcher(4, this));
        // The view is cast to TextView, so R.id.market must be a TextView in this layout; its
        // shown text becomes the market DelhiGames reads in onCreate.
        findViewById(R.id.market).setOnClickListener(v -> startActivity(new Intent(this, DelhiGames.class)
                .putExtra("market", ((TextView) v).getText().toString())));
    }
}
