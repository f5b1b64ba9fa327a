package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.swagath.R;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void homeShowsStoredAccountAndFillsResultsFromHomeAnswer() throws Exception {
        TestSupport.startServer();
        RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0).edit()
                .putString("name", "Ravi").putString("mobile", "9876543210").putString("wallet", "500")
                .putString("session", "s1").commit();
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).create();
        MainActivity2 home = controller.get();
        assertEquals("Ravi", ((TextView) home.findViewById(R.id.name)).getText().toString());
        assertEquals("500", ((TextView) home.findViewById(R.id.balance)).getText().toString());

        controller.start().resume();

        RecyclerView results = home.findViewById(R.id.recyclerview);
        TestSupport.waitUntil(() -> results.getChildCount() == server.Home.MARKETS.length);
        assertEquals(View.VISIBLE, home.findViewById(R.id.swiperefresh).getVisibility());
        assertEquals(server.Home.wallet + "", ((TextView) home.findViewById(R.id.balance)).getText().toString());
    }
}
