/*
 * Collects bets on the game's numbers for the open or close session; the game and whether the open
 * session is available arrive as intent extras. The views are found once in onCreate and kept in
 * public fields, and this screen is passed to each click handler. The lock guard is set up last,
 * after every field is ready.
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

/** Bets on any of the game's numbers in either session; reloads when the lock it opened returns RESULT_OK. */
public class AllinOne extends AppCompatActivity implements base.ClickTarget {
    public EditText digitInput, amountInput;
    public TextView openButton, closeButton, totalBidsView, totalAmountView;
    public RecyclerView betList, bidList;   // one view, two names: the handlers use both
    public View submitBar;
    public ArrayList<String> validNumbers;
    /**
     * Each bid list is the same object as its plainly named pair, so adding through either name
     * shows under both; assigning a new list to one name breaks the pairing.
     */
    public ArrayList<String> numbers = new ArrayList<>(), bidNumbers = numbers;
    public ArrayList<String> amounts = new ArrayList<>(), bidAmounts = amounts;
    public ArrayList<String> types = new ArrayList<>(), bidTypes = types;
    public String game, openAvailable;
    public int session, totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allinone);
        digitInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close);
        totalBidsView = findViewById(R.id.bids);
        totalAmountView = findViewById(R.id.total);
        betList = bidList = findViewById(R.id.list);
        submitBar = findViewById(R.id.bar);
        game = getIntent().getStringExtra("game");
        openAvailable = getIntent().getStringExtra("open_av");
        // Session 0 only when the open_av extra is exactly "1", else 1; a missing extra is null
        // and gives 1.
        session = "1".equals(openAvailable) ? 0 : 1;
        validNumbers = games.list(this);
        findViewById(R.id.add).setOnClickListener(new ClickHandler(2, this));
        openButton.setOnClickListener(new ClickRouter(1, this));
        // The app.ui ClickDispatcher takes the screen first and the kind second, the reverse of
        // the other handlers here.
        closeButton.setOnClickListener(new app.ui.ClickDispatcher(this, 0));
        LockScreen.guard(this, 7);
    }

    /** Drops the pending bets: the screen starts afresh. */
    public void reload() {
        // The same intent carries the same game and open_av extras, so the new instance starts
        // that game again with empty bet lists; finish then removes this instance from the back
        // stack.
        startActivity(getIntent());
        finish();
    }
}
