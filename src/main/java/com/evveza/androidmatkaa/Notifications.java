/*
 * Loads the notifications from the server into the RecyclerView, once at creation and again
 * whenever reload runs. LockScreen.guard registers kind 11, so while the app is locked each resume
 * opens the lock, and its result goes to a CallbackDispatcher of kind 11 for this screen.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickRouter;
import app.ui.AppConfig;
import app.ui.FormRequest;
import app.ui.WalletAdapter;
import com.swagath.R;

/** The notifications from the server; reloaded when the lock they opened returns RESULT_OK. */
public class Notifications extends AppCompatActivity {
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications);
        list = findViewById(R.id.list);
        // guard has to run here in onCreate, because registerForActivityResult is only allowed
        // before the screen reaches the started state.
        LockScreen.guard(this, 11);
        findViewById(R.id.back).setOnClickListener(new ClickRouter(10, this));
        reload();
    }

    /** Asks the server for the rows again. */
    public void reload() {
        Volley.newRequestQueue(getApplicationContext()).add(new FormRequest(this, AppConfig.apiUrl + "notifications",
                response -> WalletAdapter.show(list, response), Throwable::printStackTrace));
    }
}
