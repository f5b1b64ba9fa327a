/*
 * Builds crossing jodi bets. Ten digit checkboxes are made in code, and each call of addCrossing
 * appends a bet for the given digit joined with every checked digit, then redraws the bet list and
 * both totals. Bets build up in three parallel lists across calls until the screen ends.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickRouter;
import app.ui.BetAdapter;
import text.FieldUtil;
import text.ScreenUtil;
import com.swagath.R;

import java.util.ArrayList;

/** Crossing jodis: every jodi made of two of the checked digits, at one amount. */
public class CrossingJodi extends crossing {
    public EditText amountInput;
    public CheckBox digit0, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9;
    /**
     * Index i holds the checkbox labelled i; the digit0 to digit9 fields point to the same objects
     * once onCreate has run.
     */
    private final CheckBox[] digits = new CheckBox[10];
    public TextView optionButton, otherOptionButton, totalBidsView, totalAmountView;
    public RecyclerView betList;
    public ArrayList<String> numbers = new ArrayList<>(), amounts = new ArrayList<>(), types = new ArrayList<>();
    public int totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crossingjodi);
        amountInput = findViewById(R.id.amount);
        otherOptionButton = findViewById(R.id.open);
        optionButton = findViewById(R.id.close);
        totalBidsView = findViewById(R.id.bids);
        totalAmountView = findViewById(R.id.total);
        betList = findViewById(R.id.list);
        LinearLayout panel = findViewById(R.id.digits);
        // The boxes are made here rather than in the layout, and this loop must run before the
        // field assignments below, or those fields would be null.
        for (int i = 0; i < 10; i++) {
            digits[i] = new CheckBox(this);
            digits[i].setText(i + "");
            panel.addView(digits[i]);
        }
        digit0 = digits[0];
        digit1 = digits[1];
        digit2 = digits[2];
        digit3 = digits[3];
        digit4 = digits[4];
        digit5 = digits[5];
        digit6 = digits[6];
        digit7 = digits[7];
        digit8 = digits[8];
        digit9 = digits[9];
        findViewById(R.id.add).setOnClickListener(new ClickRouter(4, this));
        optionButton.setOnClickListener(new app.click.ClickDispatcher(2, this));
    }

    /** Adds the jodis of the digit with each checked digit (its double too), at the amount entered. */
    public void addCrossing(String digit) {
        // Each number is the given digit text followed by the checked index, e.g. digit "3" with 1
        // and 3 checked adds "31" and "33"; nothing checks for duplicates, so the same jodi added
        // twice is listed twice.
        for (int i = 0; i < 10; i++) {
            if (digits[i].isChecked()) {
                numbers.add(digit + i);
                FieldUtil.addText(amountInput, amounts);
                types.add("");
            }
        }
        // The adapter is rebuilt over every bet so far, not only the new ones.
        ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, betList);
        betList.setAdapter(new BetAdapter(numbers, amounts, types, this));
        findViewById(R.id.bar).setVisibility(android.view.View.VISIBLE);
        ScreenUtil.showSize(numbers, totalBidsView);
        // The total is summed again from zero over all amounts on each call, because the lists
        // keep earlier bets: three bets of 10 give 30. Each stored amount must parse as an int, or
        // parseInt throws NumberFormatException.
        totalAmount = 0;
        for (String amount : amounts) {
            totalAmount += Integer.parseInt(amount);
        }
        ScreenUtil.showNumber(totalAmount, totalAmountView);
    }
}
