// Stand-in for Play Services' OnSuccessListener.
package h7;

public interface f_2 {
    void g(Object result);
}
