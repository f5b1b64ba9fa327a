// Stand-in for AndroidX Core's ActivityCompat: the permission rationale and permission requests.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
