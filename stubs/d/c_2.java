// Stand-in for AndroidX Activity's RequestMultiplePermissions contract: its result is a map of permission to grant.
package d;

public final class c_2 {
}
