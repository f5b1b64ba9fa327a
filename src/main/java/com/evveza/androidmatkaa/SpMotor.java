/*
 * Builds motor bets: the user enters digits and an amount, and addMotor appends every pana from
 * games.list whose digits all come from that set, tagging each OPEN or CLOSE by the current
 * session. The three parallel lists feed a BetAdapter, and the bid count and amount total are
 * redrawn after each add. Session switching and submit go to shared handlers with this screen,
 * which share its public fields.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickHandler;
import app.ui.AppConfig;
import app.ui.BetAdapter;
import text.FieldUtil;
import text.ScreenUtil;
import com.swagath.R;

import java.util.ArrayList;
import java.util.Objects;

/** Motor bets: every pana of the game's list made only of the digits entered; open/close sessions; submit. */
public class SpMotor extends AppCompatActivity implements base.ClickTarget {
    public EditText digitsInput, amountInput;
    public TextView openButton, closeButton, submitButton, totalBids, totalAmountView;
    public View closeIndicator, bottomBar;
    public RecyclerView recycler;
    public ArrayList<String> panas;
    /**
     * Each second name is the same list object as the first.
     */
    public ArrayList<String> numbers = new ArrayList<>(), numberList = numbers;   // two names per list
    public ArrayList<String> amounts = new ArrayList<>(), amountList = amounts;
    public ArrayList<String> types = new ArrayList<>(), typeList = types;
    public String marketName, openAvailable, numbersCsv, typesCsv;
    public int session, totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spmotor);
        digitsInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close);
        submitButton = findViewById(R.id.submit);
        totalBids = findViewById(R.id.bids);
        totalAmountView = findViewById(R.id.total);
        closeIndicator = findViewById(R.id.indicator);
        bottomBar = findViewById(R.id.bar);
        recycler = findViewById(R.id.list);
        marketName = getIntent().getStringExtra("market");
        // A missing "open_av" extra counts as "1", so session starts at 0 (OPEN); any other value
        // starts it at 1 (CLOSE).
        openAvailable = Objects.requireNonNullElse(getIntent().getStringExtra("open_av"), "1");
        session = openAvailable.equals("1") ? 0 : 1;
        panas = games.list(this);
        findViewById(R.id.add).setOnClickListener(v -> addMotor());
        openButton.setOnClickListener(new app.ui.ClickDispatcher(this, 9));
        closeButton.setOnClickListener(new ClickHandler(9, this));
        submitButton.setOnClickListener(new app.click.ClickDispatcher(10, this));
    }

    /** Adds each pana whose digits are all among the digits entered, at the amount entered. */
    public void addMotor() {
        String digits = digitsInput.getText().toString();
        // Requires at least one digit and nothing else; "12a" or an empty field shows the error
        // and adds nothing.
        if (!digits.matches("\\d+")) {
            digitsInput.setError("Enter valid digits");
        } else if (FieldUtil.isEmpty(amountInput) || FieldUtil.intValue(amountInput) < AppConfig.minAmount || FieldUtil.intValue(amountInput) > AppConfig.maxAmount) {
            amountInput.setError("Enter amount between " + AppConfig.minAmount + " - " + AppConfig.maxAmount);
        } else {
            for (String pana : panas) {
                // The digits become a character class: with 137 entered, [137]+ would match 113,
                // 137 and 777 but not 127; repeated digits in the entry change nothing.
                if (pana.matches("[" + digits + "]+")) {
                    numbers.add(pana);
                    FieldUtil.addText(amountInput, amounts);
                    // session is read at add time, so switching later does not relabel bets
                    // already in the lists.
                    types.add(session == 0 ? "OPEN" : "CLOSE");
                }
            }
            ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, recycler);
            // A new adapter is set on each add instead of notifying the old one, so the whole list
            // is redrawn.
            recycler.setAdapter(new BetAdapter(numbers, amounts, types, this));
            // An add that matches no pana while the lists are empty leaves the bar hidden.
            bottomBar.setVisibility(numbers.isEmpty() ? View.GONE : View.VISIBLE);
            ScreenUtil.showSize(numbers, totalBids);
            // Recomputed from every stored amount rather than added to: two bets at 10 and three
            // at 20 give 80.
            totalAmount = 0;
            for (String amount : amounts) {
                totalAmount += Integer.parseInt(amount);
            }
            ScreenUtil.showNumber(totalAmount, totalAmountView);
        }
    }
}
