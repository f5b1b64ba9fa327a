/*
 * Group bet entry screen. onCreate finds its fields, sets the session from open_av and loads the
 * valid numbers for the game. It then precomputes two lookups, the distinct jodi families in
 * groupList and each pana's family in groupMap, before wiring add and open to listener objects.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickHandler;
import com.swagath.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * Group bets: a jodi adds its whole family (the jodis made of its digits or their cuts, +5), a pana (panel_group)
 * its pana family; open session switch.
 */
public class group_jodi extends AppCompatActivity {
    public EditText numberInput, amountInput;
    public TextView openButton, closeButton, totalBidsText, totalBidsView, totalAmountText, totalAmountView;
    public RecyclerView betList, bidList;   // one view, two names: the handlers use both
    public View betListLayout, submitBar;
    public ArrayList<String> validNumbers;
    public ArrayList<ArrayList<String>> groupList = new ArrayList<>();
    public HashMap<String, ArrayList<String>> groupMap = new HashMap<>();
    public ArrayList<String> numberList = new ArrayList<>(), bidNumbers = numberList;
    public ArrayList<String> amountList = new ArrayList<>(), bidAmounts = amountList;
    public ArrayList<String> typeList = new ArrayList<>(), bidTypes = typeList;
    public String gameType, openAvailable;
    public int session, totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_jodi);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close);
        totalBidsText = totalBidsView = findViewById(R.id.bids);
        totalAmountText = totalAmountView = findViewById(R.id.total);
        betList = bidList = findViewById(R.id.list);
        betListLayout = submitBar = findViewById(R.id.bar);
        gameType = getIntent().getStringExtra("game");
        openAvailable = getIntent().getStringExtra("open_av");
        session = "1".equals(openAvailable) ? 0 : 1;
        validNumbers = games.list(this);
        for (int i = 0; i < 100; i++) {
            TreeSet<String> family = new TreeSet<>();
            // A family pairs the tens digit and its cut (digit plus 5, mod 10) with the units
            // digit and its cut, in both orders. For i=12: x in {1,6}, y in {2,7}, giving
            // 12,17,21,26,62,67,71,76.
            for (int x : new int[]{i / 10, (i / 10 + 5) % 10}) {
                // (i + 5) % 10 equals the units digit plus 5 mod 10, because the tens do not
                // change the last digit.
                for (int y : new int[]{i % 10, (i + 5) % 10}) {
                    family.add("" + x + y);
                    family.add("" + y + x);
                }
            }
            // The TreeSet removes repeats and sorts, so i=5 yields just 00,05,50,55.
            ArrayList<String> group = new ArrayList<>(family);
            // List equality compares contents, and every member of a family yields the same sorted
            // list. So i=21 rebuilds the i=12 family, and it is skipped.
            if (!groupList.contains(group)) {
                groupList.add(group);
            }
        }
        // Keyed by every pana from the all-panas list.
        for (String pana : games.panas(this, 0)) {
            groupMap.put(pana, new ArrayList<>(Arrays.asList(FamilySangam.getFamily(pana))));
        }
        findViewById(R.id.add).setOnClickListener(new app.click.ClickDispatcher(15, this));
        openButton.setOnClickListener(new ClickHandler(15, this));
    }
}
