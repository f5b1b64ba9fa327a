// Stand-in for AndroidX Core's ActivityCompat under a second name: hands on to b0.b_2.
package compat;

import android.app.Activity;

public final class PermissionRequester {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        b0.b_2.e(activity, permissions, requestCode);
    }
}
