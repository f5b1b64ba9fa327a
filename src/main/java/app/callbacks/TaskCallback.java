package app.callbacks;

import com.evveza.androidmatkaa.splash;

/** Completion of a topic subscription; kind 26: the splash's "result" topic is subscribed. */
public final class TaskCallback implements h7.d_2 {
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void h(h7.i_2 task) {
        switch (kind) {
            case 26:
                ((splash) target).sharedPreferences.edit().putString("result", "1").apply();
                break;
        }
    }
}
