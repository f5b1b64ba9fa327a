// Stand-in for AndroidX Activity's ActivityResultContracts: RequestMultiplePermissions, whose result is a map of
// permission to grant, and StartActivityForResult, whose result is an ActivityResult.
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    public static final class RequestMultiplePermissions {
    }

    public static final class StartActivityForResult {
    }
}
