// Stand-in for the shrunk navigation graph.
package b.q;

import java.util.ArrayList;

public class j extends i {
    /**
     * The start destination's id.
     */
    public int k;
    public final ArrayList<i> nodes = new ArrayList<>();
}
