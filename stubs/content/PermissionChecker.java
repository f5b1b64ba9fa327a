// Stand-in for AndroidX Core's ContextCompat under a second name: hands on to c0.a_2.
package content;

import android.content.Context;

public final class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        return c0.a_2.a(context, permission);
    }
}
