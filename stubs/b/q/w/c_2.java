// Stand-in for the shrunk app-bar configuration: the top-level destinations and the drawer.
package b.q.w;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Set;

public class c_2 {
    public final Set<Integer> topLevelIds;
    public final DrawerLayout drawer;
    public final Object fallback;

    /**
     * The last argument is the shrunk constructor's unused marker.
     */
    public c_2(Set<Integer> topLevelIds, DrawerLayout drawer, Object fallback, Object marker) {
        this.topLevelIds = topLevelIds;
        this.drawer = drawer;
        this.fallback = fallback;
    }

    public DrawerLayout a() {
        return drawer;
    }

    /**
     * The listener to fall back on when up goes nowhere.
     */
    public Object b() {
        return fallback;
    }

    public Set<Integer> c() {
        return topLevelIds;
    }
}
