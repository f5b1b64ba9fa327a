/*
 * Turns the multiple-permission launcher's map of permission name to granted flag into the name
 * and result arrays that the home screen's onRequestPermissionsResult takes.
 */
package app.ui;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import com.evveza.androidmatkaa.MainActivity2;

import java.util.Map;

/** The location permission launcher's result, handed to the home screen as its request 101. */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final MainActivity2 activity;

    public PermissionResultCallback(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onActivityResult(Object result) {
        Map<String, Boolean> granted = (Map<String, Boolean>) result;
        // Both arrays follow keySet order in one pass, so grantResults[i] always belongs to
        // permissions[i]; for example {A=true, B=false} gives [A, B] and [PERMISSION_GRANTED,
        // PERMISSION_DENIED].
        String[] permissions = granted.keySet().toArray(new String[0]);
        int[] grantResults = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = granted.get(permissions[i]) ? PackageManager.PERMISSION_GRANTED
                    : PackageManager.PERMISSION_DENIED;
        }
        activity.onRequestPermissionsResult(101, permissions, grantResults);
    }
}
