/*
 * Pana bet entry screen. onCreate loads the sorted SP, DP and TP pana lists, finds the digit,
 * amount and checkbox inputs, and picks the starting session from the open_av extra. It then wires
 * add, open and close to listener objects and installs the lock guard. Pending bets live in three
 * lists, each reached under two names; reload drops them by restarting the activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickHandler;
import app.click.ClickRouter;
import com.swagath.R;

import java.util.ArrayList;

/** Pana bets chosen by a digit pattern over the SP, DP and TP panas; reloads when its lock returns RESULT_OK. */
public class choice_pana_spdp extends AppCompatActivity implements base.ClickTarget {
    public EditText firstDigitInput, secondDigitInput, thirdDigitInput, amountInput;
    public CheckBox spCheck, dpCheck, tpCheck;
    public TextView openButton, closeButton, numbersText, totalBidsView, totalAmountText, totalAmountView;
    public RecyclerView betList, bidList;   // one view, two names: the handlers use both
    public View submitLayout, submitBar;
    public ArrayList<String> spPanas, dpPanas, tpPanas;
    /**
     * bidNumbers is assigned the same ArrayList object as numbers, not a copy, so an add through
     * either name is seen through both; amounts and types are shared the same way.
     */
    public ArrayList<String> numbers = new ArrayList<>(), bidNumbers = numbers;
    public ArrayList<String> amounts = new ArrayList<>(), bidAmounts = amounts;
    public ArrayList<String> types = new ArrayList<>(), bidTypes = types;
    public String openAvailable;
    public int session, totalAmount;
    /** The CallbackDispatcher kind that reloads this screen (SpDpTp has its own). */
    int lockKind = 16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice_pana_spdp);
        spPanas = games.panas(this, 3);
        dpPanas = games.panas(this, 2);
        tpPanas = games.panas(this, 1);
        firstDigitInput = findViewById(R.id.first);
        secondDigitInput = findViewById(R.id.second);
        thirdDigitInput = findViewById(R.id.third);
        amountInput = findViewById(R.id.amount);
        spCheck = findViewById(R.id.sp);
        dpCheck = findViewById(R.id.dp);
        tpCheck = findViewById(R.id.tp);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close);
        numbersText = totalBidsView = findViewById(R.id.bids);
        totalAmountText = totalAmountView = findViewById(R.id.total);
        betList = bidList = findViewById(R.id.list);
        submitLayout = submitBar = findViewById(R.id.bar);
        openAvailable = getIntent().getStringExtra("open_av");
        // Only an open_av of exactly "1" selects session 0; any other value, or a missing extra,
        // selects 1.
        session = "1".equals(openAvailable) ? 0 : 1;
        findViewById(R.id.add).setOnClickListener(new ClickHandler(12, this));
        openButton.setOnClickListener(new ClickRouter(15, this));
        closeButton.setOnClickListener(new app.ui.ClickDispatcher(this, 13));
        LockScreen.guard(this, lockKind);
    }

    /** Drops the pending bets: the screen starts afresh. */
    public void reload() {
        // Restarting with the same intent keeps extras such as open_av, and finish removes the old
        // instance, so its pending lists are lost.
        startActivity(getIntent());
        finish();
    }
}
