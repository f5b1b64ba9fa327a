/*
 * Holds the red bracket screen's views and bet lists, and hands every tap to shared handlers with
 * this screen: add to app.ui.ClickDispatcher kind 7, open to ClickRouter kind 11, close to
 * app.click.ClickDispatcher kind 8, submit to ClickHandler kind 6. The screen fills no list
 * itself; its public fields, with the market from the "market" extra, are the state those handlers
 * share.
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

/** Red bracket bets: the ten half- or full-bracket jodis at one amount; option switches; submit. */
public class RedBracket extends AppCompatActivity implements base.ClickTarget {
    public EditText amount;
    public CheckBox halfBracket;
    /**
     * openButton and otherOptionButton are set to the same view, as are closeButton and
     * optionButton, so a change made through either name shows on that one view.
     */
    public TextView openButton, otherOptionButton, closeButton, optionButton;   // two names per view
    public TextView totalBids, totalAmountView;
    public RecyclerView recycler;
    public View bottomBar;
    /**
     * Each second name is the same ArrayList object as the first, so a bet added through numbers
     * is also seen through bidNumbers, and likewise for amounts and types.
     */
    public ArrayList<String> numbers = new ArrayList<>(), bidNumbers = numbers;
    public ArrayList<String> amounts = new ArrayList<>(), bidAmounts = amounts;
    public ArrayList<String> types = new ArrayList<>(), bidTypes = types;
    public String market, numbersCsv, typesCsv;
    public int totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redbracket);
        amount = findViewById(R.id.amount);
        halfBracket = findViewById(R.id.half);
        openButton = otherOptionButton = findViewById(R.id.open);
        closeButton = optionButton = findViewById(R.id.close);
        totalBids = findViewById(R.id.bids);
        totalAmountView = findViewById(R.id.total);
        recycler = findViewById(R.id.list);
        bottomBar = findViewById(R.id.bar);
        market = getIntent().getStringExtra("market");
        findViewById(R.id.add).setOnClickListener(new app.ui.ClickDispatcher(this, 7));
        openButton.setOnClickListener(new ClickRouter(11, this));
        closeButton.setOnClickListener(new app.click.ClickDispatcher(8, this));
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(6, this));
    }
}
