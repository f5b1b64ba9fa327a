/*
 * Decides on each layout change whether the player controls need the compact layout. It does this
 * by comparing the controller's inner size with the space the center controls and bottom bar take.
 * A change of mode is stored in the shared ViewClickHandler and a re-layout is posted; in full
 * mode, a width change also posts a LayoutRunnable.
 */
package app.click;

// Switches the controls between compact and full layout when the view's size changes.
public final class PopupLayoutListener implements android.view.View.OnLayoutChangeListener {

    public final ViewClickHandler popup;

    public PopupLayoutListener(ViewClickHandler popup) { this.popup = popup; }

    @Override
    public final void onLayoutChange(android.view.View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The usable size leaves out the controller's padding on both sides of each axis.
        int screenWidth = popup.controllerView.getWidth() - popup.controllerView.getPaddingLeft() - popup.controllerView.getPaddingRight();
        int screenHeight = popup.controllerView.getHeight() - popup.controllerView.getPaddingBottom() - popup.controllerView.getPaddingTop();

        // Width counts as narrow when it is no more than the larger of two values: the center
        // controls' width without their horizontal padding, and the combined widths of the bottom
        // start and end views.
        boolean isNarrowWidth = screenWidth <= Math.max(
                ViewClickHandler.getWidthWithMargins(popup.centerControls) - (popup.centerControls != null ? popup.centerControls.getPaddingLeft() + popup.centerControls.getPaddingRight() : 0),
                ViewClickHandler.getWidthWithMargins(popup.bottomStartView) + ViewClickHandler.getWidthWithMargins(popup.bottomEndView));

        int menuHeight = popup.centerControls == null ? 0
                : (popup.centerControls.getHeight() + (popup.centerControls.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams
                    ? ((android.view.ViewGroup.MarginLayoutParams) popup.centerControls.getLayoutParams()).topMargin +
                      ((android.view.ViewGroup.MarginLayoutParams) popup.centerControls.getLayoutParams()).bottomMargin : 0));
        if (popup.centerControls != null) {
            menuHeight -= popup.centerControls.getPaddingTop() + popup.centerControls.getPaddingBottom();
        }
        int bottomBarHeight = popup.bottomBar == null ? 0
                : (popup.bottomBar.getHeight() + (popup.bottomBar.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams
                    ? ((android.view.ViewGroup.MarginLayoutParams) popup.bottomBar.getLayoutParams()).topMargin +
                      ((android.view.ViewGroup.MarginLayoutParams) popup.bottomBar.getLayoutParams()).bottomMargin : 0));
        // Height counts as narrow when it is no more than the menu height plus twice the bottom
        // bar. With 300 available, a menu of 120 and a bar of 100 need 320, so compact mode is
        // chosen.
        boolean isNarrowHeight = screenHeight <= menuHeight + bottomBarHeight * 2;

        boolean useCompactMenu = isNarrowWidth || isNarrowHeight;
        // A re-layout is posted only when the mode actually flips, and post runs it after the
        // current layout pass finishes.
        if (popup.compactMode != useCompactMenu) {
            popup.compactMode = useCompactMenu;
            // Re-layout the controls for the new mode.
            v.post(new androidx.lifecycle.u_2(3, popup));
        }
        // Full mode still posts a re-layout whenever the view's width differs between the old and
        // new bounds.
        if (!popup.compactMode && (right - left != oldRight - oldLeft)) {
            v.post(new LayoutRunnable(popup, 1));
        }
    }
}
