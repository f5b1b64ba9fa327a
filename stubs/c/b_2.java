// Stand-in for AndroidX Activity's ActivityResultCallback: receives what a launched contract returns.
package c;

public interface b_2 {
    void c(Object result);
}
