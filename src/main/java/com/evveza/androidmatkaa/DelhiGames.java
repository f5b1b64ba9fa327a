package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.click.ClickDispatcher;
import app.click.ClickRouter;
import com.swagath.R;

/** The games of one Delhi market: jodi, group jodi and single. */
public class DelhiGames extends AppCompatActivity implements base.ClickTarget {
    public String market;
    public ArrayList<String> list = new ArrayList<>();
    public ArrayList<String> jodiList = list;       // three names of one list: the handlers use all
    public ArrayList<String> selectedList = list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delhigames);
        market = getIntent().getStringExtra("market");
        findViewById(R.id.jodi).setOnClickListener(new ClickDispatcher(3, this));
        findViewById(R.id.group).setOnClickListener(new ClickRouter(5, this));
        findViewById(R.id.single).setOnClickListener(new app.ui.ClickDispatcher(this, 3));
    }

    /** Refills the list with the jodis 00-99. */
    public void prepareList() {
        list.clear();
        Collections.addAll(list, getResources().getStringArray(R.array.jodis));
    }

    public void updateList() {
        prepareList();
    }

    /** Refills the list with the digits 0-9. */
    public void prepareLaunch() {
        list.clear();
        Collections.addAll(list, getResources().getStringArray(R.array.digits));
    }
}
