package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.click.ClickRouter;

/** The choice of game; back closes it, and it reloads when the history it opened returns RESULT_OK. */
public class GameSelection extends f.d_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = new LinearLayout(this);
        TextView back = new TextView(this);
        back.setText("Back");
        back.setOnClickListener(new ClickRouter(7, this));
        TextView history = new TextView(this);
        played.history(this, 9, history);
        panel.addView(back);
        panel.addView(history);
        setContentView(panel);
    }

    public void reload() {
        startActivity(getIntent());
        finish();
    }
}
