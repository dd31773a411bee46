// Stand-in for the shrunk back-press dispatcher: handlers in order of registration, the last
// first, then the fallback.
package b.a;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

public class c {
    public final ArrayList<BooleanSupplier> handlers = new ArrayList<>();
    public final Runnable fallback;

    public c(Runnable fallback) {
        this.fallback = fallback;
    }

    public void a() {
        for (int n = handlers.size() - 1; n >= 0; n--) {
            if (handlers.get(n).getAsBoolean()) {
                return;
            }
        }
        fallback.run();
    }
}
