// Stand-in for the Maps SDK's proxy of the camera-update factory delegate.
package c.c.a.a.g.h;

import android.os.IBinder;

public class j extends c.c.a.a.f.d.a_2 implements a_2 {
    public j(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
