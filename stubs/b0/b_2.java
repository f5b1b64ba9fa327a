// Stand-in for AndroidX Core's ActivityCompat: permission rationale (c) and permission requests (e).
package b0;

import android.app.Activity;

public final class b_2 {
    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
