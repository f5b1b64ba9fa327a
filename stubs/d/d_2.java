// Stand-in for AndroidX Activity's StartActivityForResult contract: its result is a c.a_2.
package d;

public final class d_2 {
}
