/*
 * Full sangam bet screen. onCreate loads every pana as the valid set, finds the open pana, close
 * pana and amount fields, the totals and the bet list, and wires only the add view to a listener.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.swagath.R;

import java.util.ArrayList;

/** Full sangam: an open pana with a close pana. */
public class fullsangam extends AppCompatActivity implements base.ClickTarget {
    public EditText openPana, closePana, amount;
    public TextView totalBids, totalAmountView;
    public RecyclerView recycler;
    public View bottomBar;
    public ArrayList<String> panas;
    public ArrayList<String> numbers = new ArrayList<>(), amounts = new ArrayList<>(), types = new ArrayList<>();
    public int totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullsangam);
        // Distinct count 0 merges the triple, double and single pana arrays and sorts them as
        // strings.
        panas = games.panas(this, 0);
        openPana = findViewById(R.id.first);
        closePana = findViewById(R.id.second);
        amount = findViewById(R.id.amount);
        totalBids = findViewById(R.id.bids);
        totalAmountView = findViewById(R.id.total);
        recycler = findViewById(R.id.list);
        bottomBar = findViewById(R.id.bar);
        // app.ui.ClickDispatcher takes the screen first and the number second, the reverse of the
        // app.click listener classes.
        findViewById(R.id.add).setOnClickListener(new app.ui.ClickDispatcher(this, 15));
    }
}
