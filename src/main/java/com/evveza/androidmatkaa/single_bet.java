package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickRouter;
import com.swagath.R;

import java.util.ArrayList;

/** Single-number bets on a market: add rows, switch to the close session, submit through the confirmation. */
public class single_bet extends AppCompatActivity implements base.ClickTarget {
    public EditText numberInput, amountInput;
    public TextView firstOptionButton, secondOptionButton, numbersText, totalAmountText;
    public RecyclerView betList;
    public View submitLayout;
    public ArrayList<String> validNumbers;
    public ArrayList<String> numbers = new ArrayList<>(), amounts = new ArrayList<>(), types = new ArrayList<>();
    public ArrayList<String> panas = types;   // one list, two names: the handlers use both
    public String market, game, numberList, amountList;
    public int selectedSession, totalAmount;
    /** The layout and the handler kinds of add, the close session and submit (jodi_bulk has its own). */
    int layout = R.layout.single_bet, addKind = 23, closeKind = 20, submitKind = 19;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        firstOptionButton = findViewById(R.id.open);
        secondOptionButton = findViewById(R.id.close);
        numbersText = findViewById(R.id.bids);
        totalAmountText = findViewById(R.id.total);
        betList = findViewById(R.id.list);
        submitLayout = findViewById(R.id.bar);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        validNumbers = games.list(this);
        findViewById(R.id.add).setOnClickListener(new ClickRouter(addKind, this));
        secondOptionButton.setOnClickListener(new app.click.ClickDispatcher(closeKind, this));
        findViewById(R.id.submit).setOnClickListener(new app.ui.ClickDispatcher(this, submitKind));
    }
}
