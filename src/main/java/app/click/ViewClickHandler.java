package app.click;

import android.view.View;
import android.view.ViewGroup;

/** Lays out the player controls: compact or full mode, and the overflow between basic and extra controls. */
public class ViewClickHandler {
    public View controllerView;
    public View centerControls;
    public View bottomBar;
    public View bottomStartView;
    public View bottomEndView;
    public View basicControls;
    public View extraControls;
    public View overflowShowButton;
    public View overflowHideButton;
    public boolean compactMode;

    /** The view's width plus its left and right margins; 0 for no view. */
    public static int getWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            width += params.leftMargin + params.rightMargin;
        }
        return width;
    }

    /** The overflow buttons swap the basic controls for the extra ones and back. */
    public static void handleClick(ViewClickHandler handler, View v) {
        if (v == handler.overflowShowButton) {
            handler.showExtra(true);
        } else if (v == handler.overflowHideButton) {
            handler.showExtra(false);
        }
    }

    void showExtra(boolean extra) {
        basicControls.setVisibility(extra ? View.GONE : View.VISIBLE);
        extraControls.setVisibility(extra ? View.VISIBLE : View.GONE);
    }

    /** Compact mode hides the center controls and the extra panel; full mode shows the center controls. */
    public void applyMode() {
        centerControls.setVisibility(compactMode ? View.GONE : View.VISIBLE);
        if (compactMode) {
            showExtra(false);
        }
    }

    /** After a width change the extra panel stays open only while it fits between the bottom start and end views. */
    public void fitBottomBar() {
        int free = bottomBar.getWidth() - getWidthWithMargins(bottomStartView) - getWidthWithMargins(bottomEndView);
        if (getWidthWithMargins(extraControls) > free) {
            showExtra(false);
        }
    }
}
