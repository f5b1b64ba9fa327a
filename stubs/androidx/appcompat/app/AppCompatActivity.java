// Stand-in for AndroidX AppCompatActivity: a plain Activity that registers result launchers
// (registerForActivityResult) and hands their results to the callbacks.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppCompatActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 1000;
    private final List<ActivityResultCallback> callbacks = new ArrayList<>();

    /**
     * Unlike AndroidX, which throws if a screen registers after it has started, this stub accepts
     * registration at any time.
     */
    public final ActivityResultLauncher registerForActivityResult(Object contract, ActivityResultCallback callback) {
        callbacks.add(callback);
        return new ActivityResultLauncher(this, contract, FIRST_REQUEST_CODE + callbacks.size() - 1);
    }

    private ActivityResultCallback callbackFor(int requestCode) {
        int index = requestCode - FIRST_REQUEST_CODE;
        return index >= 0 && index < callbacks.size() ? callbacks.get(index) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultCallback callback = callbackFor(requestCode);
        if (callback != null) {
            // The returned Intent is dropped; AndroidX's ActivityResult also carries it.
            callback.onActivityResult(new ActivityResult(resultCode));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityResultCallback callback = callbackFor(requestCode);
        if (callback != null) {
            Map<String, Boolean> granted = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            callback.onActivityResult(granted);
        }
    }
}
