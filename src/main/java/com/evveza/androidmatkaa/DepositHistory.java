package com.evveza.androidmatkaa;

import android.os.Bundle;

import app.click.ClickRouter;
import com.swagath.R;

/** Past deposits; back returns. */
public class DepositHistory extends f.d_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deposithistory);
        findViewById(R.id.back).setOnClickListener(new ClickRouter(6, this));
    }
}
