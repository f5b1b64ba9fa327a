/*
 * Loads how-to-play content: a loading dialog is shown while a form request goes to the
 * how_to_play endpoint, and a success answer is handed to a CallbackDispatcher built with this
 * screen.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.callbacks.CallbackDispatcher;
import app.ui.AppConfig;
import app.ui.FormRequest;
import app.ui.LoadingDialog;
import com.swagath.R;

/** How to play, as the server tells it. */
public class howot extends AppCompatActivity {
    public LoadingDialog loadingDialog;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.howot);
        webView = findViewById(R.id.web);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // On failure the only effect is hiding the dialog, so the page stays empty with no
        // message.
        Volley.newRequestQueue(getApplicationContext()).add(new FormRequest(this, AppConfig.apiUrl + "how_to_play",
                new CallbackDispatcher(6, this), error -> loadingDialog.hideDialog()));
    }
}
