/*
 * Shows deposit instructions fetched from the server. A loading dialog is shown, a form request
 * goes to the deposit endpoint, and the answer's text fills the info view; the video and back
 * views get listener objects.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.callbacks.CallbackDispatcher;
import app.click.ClickDispatcher;
import app.click.ClickRouter;
import app.ui.AppConfig;
import app.ui.FormRequest;
import app.ui.LoadingDialog;
import com.swagath.R;

/** How to deposit, as the server tells it, and the deposit video. */
public class deposit_money extends AppCompatActivity {
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deposit_money);
        TextView info = findViewById(R.id.info);
        findViewById(R.id.video).setOnClickListener(new ClickDispatcher(12, this));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(16, this));
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // On success the dialog is hidden and optString gives the msg field, or an empty string
        // when the JSON lacks it; failures go to a CallbackDispatcher built with this screen.
        Volley.newRequestQueue(getApplicationContext()).add(new FormRequest(this, AppConfig.apiUrl + "deposit", response -> {
            loadingDialog.hideDialog();
            info.setText(FormRequest.json(response).optString("msg"));
        }, new CallbackDispatcher(18, this)));
    }
}
