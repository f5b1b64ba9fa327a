/*
 * Shows the passbook layout and gives its back view a ClickHandler built with this screen.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickHandler;
import com.swagath.R;

/** The passbook; back returns. */
public class passbook extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passbook);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(20, this));
    }
}
