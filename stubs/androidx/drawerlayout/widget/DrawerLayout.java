// Stand-in for AndroidX DrawerLayout: a FrameLayout whose second child is the drawer, shown by openDrawer(), hidden
// by closeDrawers(); isOpen() tells whether it is open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    private View drawer() {
        return getChildAt(getChildCount() - 1);
    }

    public boolean isOpen() {
        return drawer().getVisibility() == VISIBLE;
    }

    public void closeDrawers() {
        drawer().setVisibility(GONE);
    }

    public void openDrawer() {
        drawer().setVisibility(VISIBLE);
    }
}
