package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppConfig;
import app.ui.FormRequest;
import app.ui.WalletAdapter;
import com.swagath.R;

/**
 * The bets placed, from the server's game history (of the "type" extra); reloads when the lock it opened returns
 * RESULT_OK. my_bids and played are this list under their own names.
 */
public class GameHistory extends AppCompatActivity {
    private RecyclerView list;
    /** The CallbackDispatcher kind that reloads this screen (played has its own). */
    int lockKind = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamehistory);
        list = findViewById(R.id.list);
        LockScreen.guard(this, lockKind);
        reload();
    }

    /** Asks the server for the rows again. */
    public void reload() {
        Volley.newRequestQueue(getApplicationContext()).add(new FormRequest(this, AppConfig.apiUrl + "game_history",
                response -> WalletAdapter.show(list, response), Throwable::printStackTrace,
                "type", getIntent().getStringExtra("type")));
    }
}
