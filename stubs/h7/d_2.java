// Stand-in for Play Services' OnCompleteListener.
package h7;

public interface d_2 {
    void h(i_2 task);
}
