package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.swagath.R;

/** Help videos; back returns. */
public class Videos extends f.d_2 implements base.ClickTarget {
    public static int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videos);
        findViewById(R.id.back).setOnClickListener(new app.ui.ClickDispatcher(this, 10));
    }
}
