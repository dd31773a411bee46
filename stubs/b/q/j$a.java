// Stand-in for the shrunk iterator over a navigation graph's children.
package b.q;

import java.util.Iterator;

public class j$a implements Iterator<i> {
    public final Iterator<i> nodes;

    public j$a(j graph) {
        this.nodes = graph.nodes.iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public i next() {
        return nodes.next();
    }
}
