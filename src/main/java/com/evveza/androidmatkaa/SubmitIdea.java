/*
 * Shows the idea form, keeping the idea field and a LoadingDialog slot in public fields, and hands
 * the submit tap to a ClickDispatcher of kind 11 with this screen; loadingDialog is not set here.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;
import app.ui.LoadingDialog;
import com.swagath.R;

/** Send an idea to the makers. */
public class SubmitIdea extends AppCompatActivity {
    public EditText ideaInput;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submitidea);
        ideaInput = findViewById(R.id.idea);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(11, this));
    }
}
