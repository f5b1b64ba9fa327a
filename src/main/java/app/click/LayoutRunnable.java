package app.click;

/** Work posted for the player controls; kind 1 re-fits the bottom bar in full mode. */
public final class LayoutRunnable implements Runnable {
    public final ViewClickHandler popup;
    public final int kind;

    public LayoutRunnable(ViewClickHandler popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                popup.fitBottomBar();
                break;
        }
    }
}
