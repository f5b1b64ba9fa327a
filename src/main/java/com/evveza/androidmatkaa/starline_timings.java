package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;
import app.click.ClickRouter;
import com.swagath.R;

/** Starline: a notice panel, the timings (a row opens its games) and the history link. */
public class starline_timings extends AppCompatActivity implements base.ClickTarget {
    public LinearLayout infoLayout;
    public LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starline_timings);
        infoLayout = findViewById(R.id.info);
        contentLayout = findViewById(R.id.content);
        findViewById(R.id.close).setOnClickListener(new ClickDispatcher(21, this));
        findViewById(R.id.show).setOnClickListener(new ClickRouter(24, this));
        findViewById(R.id.history).setOnClickListener(new app.ui.ClickDispatcher(this, 21));
        findViewById(R.id.timing).setOnClickListener(v -> startActivity(new Intent(this, starline_games.class)
                .putExtra("market", "STARLINE").putExtra("timing", ((TextView) v).getText().toString())));
    }
}
