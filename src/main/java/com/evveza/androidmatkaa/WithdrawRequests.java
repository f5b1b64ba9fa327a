/*
 * Shows the withdraw requests in a RecyclerView. onCreate installs the lock guard, wires back,
 * then calls reload, which posts to the withdraw_requests endpoint and hands the raw answer to
 * WalletAdapter.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickHandler;
import app.ui.AppConfig;
import app.ui.FormRequest;
import app.ui.WalletAdapter;
import com.swagath.R;

/** The withdraw requests from the server; reloaded when the lock they opened returns RESULT_OK. */
public class WithdrawRequests extends AppCompatActivity {
    /**
     * Must be found before reload runs, since the response lambda reads it.
     */
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdrawrequests);
        list = findViewById(R.id.list);
        LockScreen.guard(this, 15);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(11, this));
        reload();
    }

    /** Asks the server for the rows again. */
    public void reload() {
        // A new Volley queue is made on each call; a failed request is only printed, and the list
        // stays as it was.
        Volley.newRequestQueue(getApplicationContext()).add(new FormRequest(this, AppConfig.apiUrl + "withdraw_requests",
                response -> WalletAdapter.show(list, response), Throwable::printStackTrace));
    }
}
