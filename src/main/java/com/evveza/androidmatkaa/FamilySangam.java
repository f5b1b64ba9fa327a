package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.swagath.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

/** Family sangam: every pair of the open pana's family with the close pana's family, at one amount. */
public class FamilySangam extends AppCompatActivity {
    public EditText firstNumberInput, secondNumberInput, amountInput;
    public TextView totalBidsText, totalAmountText;
    public RecyclerView betList;
    public View betListLayout;
    public ArrayList<String> numberList = new ArrayList<>(), amountList = new ArrayList<>(), typeList = new ArrayList<>();
    public int totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.familysangam);
        firstNumberInput = findViewById(R.id.first);
        secondNumberInput = findViewById(R.id.second);
        amountInput = findViewById(R.id.amount);
        totalBidsText = findViewById(R.id.bids);
        totalAmountText = findViewById(R.id.total);
        betList = findViewById(R.id.list);
        betListLayout = findViewById(R.id.bar);
        findViewById(R.id.add).setOnClickListener(new app.click.ClickDispatcher(5, this));
    }

    /**
     * A pana's family: the panas made by swapping any of its digits for its cut (+5), in chart order, so the first
     * member names the family (getFamily of it gives the same family). Not a pana: none.
     */
    public static String[] getFamily(String pana) {
        TreeSet<String> family = new TreeSet<>();
        if (pana.matches("\\d{3}")) {
            for (int swap = 0; swap < 8; swap++) {
                int[] d = new int[3];
                for (int i = 0; i < 3; i++) {
                    int digit = (pana.charAt(i) - '0' + ((swap >> i & 1) * 5)) % 10;
                    d[i] = digit == 0 ? 10 : digit;
                }
                Arrays.sort(d);
                family.add("" + d[0] % 10 + d[1] % 10 + d[2] % 10);
            }
        }
        return family.contains(pana) ? family.toArray(new String[0]) : new String[0];
    }
}
