/*
 * Shows the withdraw details layout and links three views, my bids, home and passbook, to other
 * screens. Each view gets a listener object from a different click class, built with this activity
 * and a number.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickHandler;
import app.click.ClickRouter;
import com.swagath.R;

/** Withdraw details, with links to my bids, home and passbook. */
public class WithdrawDetails extends AppCompatActivity implements base.ClickTarget {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdrawdetails);
        findViewById(R.id.my_bids).setOnClickListener(new ClickHandler(10, this));
        findViewById(R.id.home).setOnClickListener(new ClickRouter(14, this));
        findViewById(R.id.passbook).setOnClickListener(new app.ui.ClickDispatcher(this, 12));
    }
}
