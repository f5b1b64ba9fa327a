/*
 * Displays one web page: a WebView created in code becomes the entire content view and loads the
 * address from the launching intent's "url" extra.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the page at its "url" extra. */
public class WebViewScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
