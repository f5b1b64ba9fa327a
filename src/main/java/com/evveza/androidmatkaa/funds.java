/*
 * Builds the funds menu in code: a vertical LinearLayout becomes the content view, and games.entry
 * adds one clickable label for each screen class.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/** Funds: where the money screens open, one button each. */
public class funds extends AppCompatActivity {
    /**
     * Paired with SCREENS by index; the loop runs to SCREENS.length, so a shorter LABELS array
     * would throw and extra labels would be ignored.
     */
    static final String[] LABELS = {"Add money", "Manual deposit", "Deposit history", "Withdraw", "Withdraw requests",
            "Withdraw details"};
    static final Class<?>[] SCREENS = {deposit_money.class, manual_deposit.class, DepositHistory.class, withdraw.class,
            WithdrawRequests.class, WithdrawDetails.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        setContentView(panel);
        for (int i = 0; i < SCREENS.length; i++) {
            games.entry(panel, LABELS[i], new Intent(this, SCREENS[i]));
        }
    }
}
