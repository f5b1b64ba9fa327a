/*
 * Jodi bet entry screen keyed by digit. onCreate finds the two digit fields, amount, session
 * buttons, totals and bet list, and reads market, game and open_av from the intent. It then loads
 * the valid jodis and wires add, open, close and submit to listener objects. Several views and
 * lists are stored under two or three field names.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickHandler;
import app.click.ClickRouter;
import com.swagath.R;

import java.util.ArrayList;

/** Jodi bets by first or second digit: every jodi with that digit; open/close sessions; submit. */
public class digit_based_jodi extends AppCompatActivity implements base.ClickTarget {
    public EditText firstDigit, secondDigit, amount;
    public TextView openButton, firstOptionButton, closeButton, secondOptionButton;   // two names per view
    public TextView totalBids, totalBidsText, totalAmountView, totalAmountText;
    public RecyclerView recycler, betList;
    public View bottomBar, betListLayout;
    public ArrayList<String> jodis;
    /**
     * numbers, bidNumbers and numberList all hold one ArrayList object, so code using any of the
     * names sees the same bets; the amount and type lists are shared the same way.
     */
    public ArrayList<String> numbers = new ArrayList<>(), bidNumbers = numbers, numberList = numbers;
    public ArrayList<String> amounts = new ArrayList<>(), bidAmounts = amounts, amountList = amounts;
    public ArrayList<String> types = new ArrayList<>(), bidTypes = types, typeList = types;
    public String market, game, openAvailable, numbersCsv, typesCsv;
    public int session, totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.digit_based_jodi);
        firstDigit = findViewById(R.id.first);
        secondDigit = findViewById(R.id.second);
        amount = findViewById(R.id.amount);
        openButton = firstOptionButton = findViewById(R.id.open);
        closeButton = secondOptionButton = findViewById(R.id.close);
        totalBids = totalBidsText = findViewById(R.id.bids);
        totalAmountView = totalAmountText = findViewById(R.id.total);
        recycler = betList = findViewById(R.id.list);
        bottomBar = betListLayout = findViewById(R.id.bar);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        openAvailable = getIntent().getStringExtra("open_av");
        // Session starts at 0 only when open_av is exactly "1", otherwise 1, including when the
        // extra is absent.
        session = "1".equals(openAvailable) ? 0 : 1;
        // A "list" extra, if given, overrides the standard numbers; with game "jodi" the standard
        // set is the jodis array resource.
        jodis = games.list(this);
        findViewById(R.id.add).setOnClickListener(new app.ui.ClickDispatcher(this, 14));
        openButton.setOnClickListener(new app.click.ClickDispatcher(13, this));
        closeButton.setOnClickListener(new ClickRouter(17, this));
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(13, this));
    }
}
