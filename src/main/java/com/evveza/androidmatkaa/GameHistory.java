package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;
import app.ui.AppConfig;
import app.ui.FormRequest;
import app.ui.WalletAdapter;
import com.swagath.R;

/** The game history from the server (of the "type" extra); my bids reloads it when it returns RESULT_OK. */
public class GameHistory extends f.d_2 {
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamehistory);
        list = findViewById(R.id.list);
        c.f_2 launcher = w(new CallbackDispatcher(8, this), new d.d_2());
        findViewById(R.id.open).setOnClickListener(v -> launcher.B(new Intent(this, my_bids.class)));
        reload();
    }

    /** Asks the server for the rows again. */
    public void reload() {
        y3.k_2.a(getApplicationContext()).a(new FormRequest(this, AppConfig.apiUrl + "game_history",
                response -> WalletAdapter.show(list, response), Throwable::printStackTrace,
                "type", getIntent().getStringExtra("type")));
    }
}
