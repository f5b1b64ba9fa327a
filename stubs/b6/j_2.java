// Stand-in for a library object whose field i is run (v) by a callback of the app's.
package b6;

public final class j_2 {
    public interface i_2 {
        void v();
    }

    public final i_2 i;

    public j_2(i_2 i) {
        this.i = i;
    }
}
