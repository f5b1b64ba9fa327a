// Stand-in for AndroidX Activity's ActivityResultLauncher: launch(input) starts the contract on its screen.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

public final class ActivityResultLauncher {
    public final Activity activity;
    public final Object contract;
    public final int requestCode;

    public ActivityResultLauncher(Activity activity, Object contract, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        if (contract instanceof ActivityResultContracts.RequestMultiplePermissions) {
            activity.requestPermissions((String[]) input, requestCode);
        } else {
            // Other contracts run as StartActivityForResult here; AndroidX lets each contract
            // build its Intent.
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }
}
