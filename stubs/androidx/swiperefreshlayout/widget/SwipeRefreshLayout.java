// Stand-in for AndroidX SwipeRefreshLayout: a FrameLayout that takes a downward drag from its child while the child is
// at its top; a pull of more than 100 px sets refreshing (isRefreshing()) and calls the refresh listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Draws no progress spinner and triggers at a fixed 100 px pull, where AndroidX shows a spinner
 * and scales its trigger distance with screen density.
 */
public class SwipeRefreshLayout extends FrameLayout {
    private static final float PULL_DISTANCE = 100f;

    public interface OnRefreshListener {
        void onRefresh();
    }

    private boolean refreshing;
    private OnRefreshListener listener;
    private float downY;
    private boolean dragging;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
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
        float pull = event.getY() - downY;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = pull > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && !getChildAt(0).canScrollVertically(-1);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && dragging && !refreshing && pull > PULL_DISTANCE) {
            refreshing = true;
            if (listener != null) {
                listener.onRefresh();
            }
        }
        return dragging;
    }
}
