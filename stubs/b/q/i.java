// Stand-in for the shrunk navigation destination.
package b.q;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayDeque;

public class i {
    public int d;
    public j c_4;
    public String className;
    public String label;

    /**
     * The resource name of an id, or the number where it has none.
     */
    public static String a(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    /**
     * The ids from the root graph down to this destination.
     */
    public int[] a() {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        for (i node = this; node != null; node = node.c_4) {
            ids.addFirst(node.d);
        }
        return ids.stream().mapToInt(Integer::intValue).toArray();
    }
}
