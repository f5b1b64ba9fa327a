package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.click.ClickHandler;
import com.swagath.R;

/** The games of one starline timing: single digit and double patti. */
public class starline_games extends AppCompatActivity implements base.ClickTarget {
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
        Collections.addAll(list, getResources().getStringArray(R.array.digits));
    }

    /** Fills the list with the double patti panas. */
    public void prepareLaunch() {
        list.clear();
        Collections.addAll(list, getResources().getStringArray(R.array.double_panas));
    }
}
