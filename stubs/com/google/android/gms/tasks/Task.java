// Stand-in for Play Services' Task: already complete when made, so a listener added with addOnCompleteListener is
// called at once.
package com.google.android.gms.tasks;

public final class Task {
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }
}
