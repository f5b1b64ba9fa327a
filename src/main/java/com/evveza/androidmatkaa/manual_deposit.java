/*
 * Shows the manual deposit layout and gives its back view a ClickHandler built with this screen.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickHandler;
import com.swagath.R;

/** A deposit made by hand; back returns. */
public class manual_deposit extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manual_deposit);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(19, this));
    }
}
