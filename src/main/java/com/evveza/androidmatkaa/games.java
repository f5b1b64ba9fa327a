package com.evveza.androidmatkaa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.swagath.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * A market's bet screens, one button each, on the game choice panel; also the standard number lists the bet screens
 * check against.
 */
public class games extends GameSelection {
    static final String[] LABELS = {"Single", "Jodi", "All In One", "Choice Pana", "Digit Based Jodi", "Group Jodi",
            "Family Sangam", "Half Sangam", "Full Sangam", "Red Bracket", "Crossing Jodi", "SP Motor", "Odd Even", "SP DP TP"};
    static final String[] GAMES = {"single", "jodi", "panas", "panas", "jodi", "jodi",
            "panas", "panas", "panas", "jodi", "jodi", "singlepatti", "single", "panas"};
    static final Class<?>[] SCREENS = {single_bet.class, jodi_bulk.class, AllinOne.class, choice_pana_spdp.class,
            digit_based_jodi.class, group_jodi.class, FamilySangam.class, halfsangam.class, fullsangam.class,
            RedBracket.class, CrossingJodi.class, SpMotor.class, OddEven.class, SpDpTp.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        for (int i = 0; i < SCREENS.length; i++) {
            entry(panel, LABELS[i], new Intent(this, SCREENS[i]).putExtra("market", in.getStringExtra("market"))
                    .putExtra("game", GAMES[i]).putExtra("type", "0")
                    .putExtra("open_av", in.getStringExtra("is_open"))
                    .putExtra("is_open", in.getStringExtra("is_open"))
                    .putExtra("is_close", in.getStringExtra("is_close")));
        }
    }

    /** Adds a button that opens the screen of the intent. */
    static void entry(LinearLayout panel, String label, Intent open) {
        TextView button = new TextView(panel.getContext());
        button.setText(label);
        button.setPadding(24, 24, 24, 24);
        button.setOnClickListener(v -> panel.getContext().startActivity(open));
        panel.addView(button);
    }

    /** The screen's "list" extra, or else the standard numbers of its "game". */
    public static ArrayList<String> list(Activity screen) {
        ArrayList<String> list = screen.getIntent().getStringArrayListExtra("list");
        return list != null ? list : numbers(screen, screen.getIntent().getStringExtra("game"));
    }

    /** single: digits 0-9; jodi: 00-99; singlepatti, doublepatti, triplepatti: those panas; else every pana. */
    public static ArrayList<String> numbers(Context context, String game) {
        int id = game.equals("single") ? R.array.digits : game.equals("jodi") ? R.array.jodis : 0;
        return id != 0 ? new ArrayList<>(Arrays.asList(context.getResources().getStringArray(id)))
                : panas(context, game.equals("singlepatti") ? 3 : game.equals("doublepatti") ? 2
                : game.equals("triplepatti") ? 1 : 0);
    }

    /** The panas (res/values/arrays.xml) with that many distinct digits (3 SP, 2 DP, 1 TP; 0 all), sorted. */
    public static ArrayList<String> panas(Context context, int distinct) {
        ArrayList<String> list = new ArrayList<>();
        int[] ids = {R.array.triple_panas, R.array.double_panas, R.array.single_panas};
        for (int n = 1; n <= 3; n++) {
            if (distinct == 0 || n == distinct) {
                Collections.addAll(list, context.getResources().getStringArray(ids[n - 1]));
            }
        }
        Collections.sort(list);
        return list;
    }
}
