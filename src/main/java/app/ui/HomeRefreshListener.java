package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.androidmatkaa.MainActivity2;

/** Pull to refresh on the home screen asks the server again. */
public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity2 activity;

    public HomeRefreshListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.fetchHomeData();
    }
}
