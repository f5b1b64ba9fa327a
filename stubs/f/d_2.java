// Stand-in for AndroidX AppCompatActivity: a plain Activity that registers result launchers (w) and hands
// their results to the callbacks.
package f;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class d_2 extends Activity {
    private static final int FIRST_REQUEST_CODE = 1000;
    private final List<c.b_2> callbacks = new ArrayList<>();

    public final c.f_2 w(c.b_2 callback, Object contract) {
        callbacks.add(callback);
        return new c.f_2(this, contract, FIRST_REQUEST_CODE + callbacks.size() - 1);
    }

    private c.b_2 callbackFor(int requestCode) {
        int index = requestCode - FIRST_REQUEST_CODE;
        return index >= 0 && index < callbacks.size() ? callbacks.get(index) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        c.b_2 callback = callbackFor(requestCode);
        if (callback != null) {
            callback.c(new c.a_2(resultCode, data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        c.b_2 callback = callbackFor(requestCode);
        if (callback != null) {
            Map<String, Boolean> granted = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            callback.c(granted);
        }
    }
}
