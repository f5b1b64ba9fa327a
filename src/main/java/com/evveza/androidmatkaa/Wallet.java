/*
 * Loads the wallet history from the server behind a loading dialog, with withdraw and played
 * handed to shared handlers. The response goes to a CallbackDispatcher of kind 14 with this
 * screen; only the error path here hides the dialog.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;
import app.click.ClickRouter;
import app.ui.AppConfig;
import app.ui.FormRequest;
import app.ui.LoadingDialog;
import com.swagath.R;

/** The wallet history from the server, with links to withdraw and played. */
public class Wallet extends AppCompatActivity implements base.ClickTarget {
    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet);
        recyclerView = findViewById(R.id.list);
        findViewById(R.id.withdraw).setOnClickListener(new ClickRouter(13, this));
        findViewById(R.id.played).setOnClickListener(new app.ui.ClickDispatcher(this, 11));
        // The dialog is created and shown before the request is queued, so the error listener
        // finds loadingDialog already set.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        Volley.newRequestQueue(getApplicationContext()).add(new FormRequest(this, AppConfig.apiUrl + "wallet_history",
                new CallbackDispatcher(14, this), error -> loadingDialog.hideDialog()));
    }
}
