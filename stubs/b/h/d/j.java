// Stand-in for the shrunk task stack builder.
package b.h.d;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class j {
    public final Context context;
    public final ArrayList<Intent> b_4 = new ArrayList<>();

    public j(Context context) {
        this.context = context;
    }

    public j a(Intent intent) {
        b_4.add(intent);
        return this;
    }

    public void a() {
        // Unlike the library, no new-task flags are added to the first intent.
        context.startActivities(b_4.toArray(new Intent[0]));
    }
}
