// Stand-in for AndroidX Activity's ActivityResultLauncher: B(input) starts the contract on its screen.
package c;

import android.app.Activity;

public final class f_2 {
    public final Activity activity;
    public final Object contract;
    public final int requestCode;

    public f_2(Activity activity, Object contract, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    public void B(Object input) {
        if (contract instanceof d.c_2) {
            activity.requestPermissions((String[]) input, requestCode);
        } else {
            activity.startActivityForResult((android.content.Intent) input, requestCode);
        }
    }
}
