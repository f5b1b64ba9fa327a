// Stand-in for Play Services' Task: already complete when made, so a listener added with b(...) is called at once.
package h7;

public final class i_2 {
    public final Object result;

    public i_2(Object result) {
        this.result = result;
    }

    public i_2 b(d_2 listener) {
        listener.h(this);
        return this;
    }
}
