/*
 * Task completion listener. Kind 26 casts its target to splash and writes "1" under "result" in
 * that screen's shared preferences, whatever the task's outcome; other kinds do nothing.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.evveza.androidmatkaa.splash;

/** Completion of a topic subscription; kind 26: the splash's "result" topic is subscribed. */
public final class TaskCallback implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 26:
                ((splash) target).sharedPreferences.edit().putString("result", "1").apply();
                break;
        }
    }
}
