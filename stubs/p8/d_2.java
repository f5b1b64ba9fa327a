// Stand-in for FirebaseApp: a() checks it is live; g supplies its data collection setting.
package p8;

import java.util.function.Supplier;

public class d_2 {
    public final i9.a_2 dataCollection = new i9.a_2();
    public final Supplier<i9.a_2> g = () -> dataCollection;

    public void a() {
    }
}
