package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickRouter;
import com.swagath.R;

/** The choice of game (games): a panel whose back closes it; reloads when the lock it opened returns RESULT_OK. */
public class GameSelection extends AppCompatActivity {
    public LinearLayout panel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this);
        back.setText("Back");
        back.setId(R.id.back);
        back.setOnClickListener(new ClickRouter(7, this));
        panel.addView(back);
        setContentView(panel);
        LockScreen.guard(this, 9);
    }

    public void reload() {
        startActivity(getIntent());
        finish();
    }
}
