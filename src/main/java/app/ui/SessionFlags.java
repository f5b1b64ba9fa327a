package app.ui;

/**
 * The app's lock state for this process. The app starts locked, and locks again when it comes back after more than
 * five minutes away; while locked, the home screen shows the session message that leads to the MPIN lock, and the
 * screens that reload through the lock (LockScreen.guard) open it as they resume.
 */
public final class SessionFlags {
    private static final long LOCK_AFTER_MS = 5 * 60 * 1000;

    public static boolean isLocked = true;
    public static boolean sessionMessagePending;
    private static long pausedAt;

    public static void onAppPaused() {
        pausedAt = System.currentTimeMillis();
    }

    public static void onAppResumed() {
        if (pausedAt != 0 && System.currentTimeMillis() - pausedAt > LOCK_AFTER_MS) {
            isLocked = true;
        }
        sessionMessagePending = isLocked;
    }
}
