// Stand-in for a library Runnable that serves several kinds of posted work (kind 3: re-lay the player controls).
package androidx.lifecycle;

import app.click.ViewClickHandler;

public final class u_2 implements Runnable {
    public final int kind;
    public final Object target;

    public u_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((ViewClickHandler) target).applyMode();
                break;
        }
    }
}
