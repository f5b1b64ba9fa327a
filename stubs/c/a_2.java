// Stand-in for AndroidX Activity's ActivityResult: the result code (q) and data of a finished screen.
package c;

import android.content.Intent;

public final class a_2 {
    public final int q;
    public final Intent data;

    public a_2(int resultCode, Intent data) {
        this.q = resultCode;
        this.data = data;
    }
}
