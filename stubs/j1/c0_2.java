// Stand-in for media3's Player: the commands it offers (E), and its track selection parameters (R, o).
package j1;

import java.util.HashSet;
import java.util.Set;

public class c0_2 {
    public final Set<Integer> commands = new HashSet<>();
    public n0_2 params = new n0_2(new n0_2.a_2());

    public boolean E(int command) {
        return commands.contains(command);
    }

    public n0_2 R() {
        return params;
    }

    public void o(n0_2 params) {
        this.params = params;
    }

    /** Stand-in for Player.Listener: d0 is told the current tracks. */
    public interface c_2 {
        void d0(l0_2 tracks);
    }
}
