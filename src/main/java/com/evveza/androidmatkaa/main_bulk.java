/*
 * Starline digit bet screen. onCreate builds ten digit keys in code. A key click validates the
 * amount, appends a bet to three parallel lists, rebuilds the list adapter, shows the bar and
 * recomputes both totals.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickRouter;
import app.ui.AppConfig;
import app.ui.BetAdapter;
import text.FieldUtil;
import text.ScreenUtil;
import com.swagath.R;

import java.util.ArrayList;

/** Starline single-digit bets: each digit key adds that digit at the amount entered. */
public class main_bulk extends AppCompatActivity {
    public EditText amountInput;
    public TextView totalBidsView, totalAmountView;
    public RecyclerView betList;
    public ArrayList<String> numbers = new ArrayList<>(), amounts = new ArrayList<>(), types = new ArrayList<>();
    public int totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_bulk);
        amountInput = findViewById(R.id.amount);
        totalBidsView = findViewById(R.id.bids);
        totalAmountView = findViewById(R.id.total);
        betList = findViewById(R.id.list);
        LinearLayout keys = findViewById(R.id.digits);
        for (int i = 0; i < 10; i++) {
            // A fresh local on each pass, so each lambda captures its own digit rather than the
            // changing loop counter.
            String digit = i + "";
            TextView key = new TextView(this);
            key.setText(digit);
            key.setPadding(24, 24, 24, 24);
            // Key 2 alone gets a ClickRouter instead of addDigit; every other key adds its own
            // digit.
            key.setOnClickListener(i == 2 ? new ClickRouter(20, this) : v -> addDigit(digit));
            keys.addView(key);
        }
    }

    /** Adds a bet on the digit at the amount entered. */
    public void addDigit(String digit) {
        // The empty check runs first, so intValue is never read from an empty field. Both bounds
        // are inclusive, so exactly minAmount or maxAmount passes.
        if (FieldUtil.isEmpty(amountInput) || FieldUtil.intValue(amountInput) < AppConfig.minAmount || FieldUtil.intValue(amountInput) > AppConfig.maxAmount) {
            amountInput.setError("Enter amount between " + AppConfig.minAmount + " - " + AppConfig.maxAmount);
            return;
        }
        // numbers, amounts and types grow together, so index i in each describes one bet.
        numbers.add(digit);
        FieldUtil.addText(amountInput, amounts);
        types.add("");
        ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, betList);
        // A new adapter over the same lists on every add.
        betList.setAdapter(new BetAdapter(numbers, amounts, types, this));
        findViewById(R.id.bar).setVisibility(View.VISIBLE);
        ScreenUtil.showSize(numbers, totalBidsView);
        // Recomputed from all amounts each time: with "50" and "100" stored, the total becomes
        // 150.
        totalAmount = 0;
        for (String amount : amounts) {
            totalAmount += Integer.parseInt(amount);
        }
        ScreenUtil.showNumber(totalAmount, totalAmountView);
    }
}
