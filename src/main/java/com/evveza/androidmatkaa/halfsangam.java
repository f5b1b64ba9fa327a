/*
 * Half sangam bet screen. onCreate loads every pana as the valid set, finds the open, close and
 * amount fields, the totals and the bet list, and wires only the add view to a ClickHandler built
 * with this screen.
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

/** Half sangam: an open-close pair, one side a pana (the close side when "type" is "1"), the other a digit. */
public class halfsangam extends AppCompatActivity {
    public EditText openInput, closeInput, amountInput;
    public TextView totalBidsView, totalAmountView;
    public RecyclerView bidList;
    public View submitBar;
    public ArrayList<String> validPanas;
    public ArrayList<String> bidNumbers = new ArrayList<>(), bidAmounts = new ArrayList<>(), bidTypes = new ArrayList<>();
    public int totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.halfsangam);
        // Distinct count 0 merges the triple, double and single pana arrays into one sorted list.
        validPanas = games.panas(this, 0);
        openInput = findViewById(R.id.first);
        closeInput = findViewById(R.id.second);
        amountInput = findViewById(R.id.amount);
        totalBidsView = findViewById(R.id.bids);
        totalAmountView = findViewById(R.id.total);
        bidList = findViewById(R.id.list);
        submitBar = findViewById(R.id.bar);
        findViewById(R.id.add).setOnClickListener(new ClickHandler(16, this));
    }
}
