// Stand-in for Play Services' OnSuccessListener.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
