/*
 * Shows the deposit history layout; its only wiring is the back view, handed to a ClickRouter of
 * kind 6 that receives this screen.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickRouter;
import com.swagath.R;

/** Past deposits; back returns. */
public class DepositHistory extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deposithistory);
        findViewById(R.id.back).setOnClickListener(new ClickRouter(6, this));
    }
}
