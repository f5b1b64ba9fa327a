package com.evveza.androidmatkaa;

import android.os.Bundle;

import java.util.ArrayList;

import app.click.ClickHandler;
import com.swagath.R;

/** The games of one starline timing: single digit and double patti. */
public class starline_games extends f.d_2 implements base.ClickTarget {
    public static int flag;
    public String market;
    public String timing;
    public ArrayList<String> list = new ArrayList<>();
    public ArrayList<String> gameList = list;   // two names of one list: the handlers use both

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starline_games);
        market = getIntent().getStringExtra("market");
        timing = getIntent().getStringExtra("timing");
        findViewById(R.id.single).setOnClickListener(new ClickHandler(22, this));
        findViewById(R.id.double_patti).setOnClickListener(new app.ui.ClickDispatcher(this, 20));
    }

    /** Fills the list with the digits 0-9. */
    public void onGameSelected() {
        list.clear();
        for (int i = 0; i < 10; i++) {
            list.add(i + "");
        }
    }

    /** Fills the list with the double patti panas: digits in order (0 counts as 10), exactly two of them equal. */
    public void prepareLaunch() {
        list.clear();
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    if ((a == b) != (b == c)) {
                        list.add("" + a % 10 + b % 10 + c % 10);
                    }
                }
            }
        }
    }
}
