// Stand-in for AndroidX SwipeRefreshLayout: a FrameLayout where a downward pull of more than 100 px sets s
// (refreshing) and calls the refresh listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private static final float PULL_DISTANCE = 100f;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public boolean s;
    private OnRefreshListener listener;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        s = refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pulled(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pulled(event);
        return true;
    }

    private boolean pulled(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !s && event.getY() - downY > PULL_DISTANCE) {
            s = true;
            if (listener != null) {
                listener.onRefresh();
            }
            return true;
        }
        return false;
    }
}
