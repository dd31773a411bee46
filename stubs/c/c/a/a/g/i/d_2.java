// Stand-in for the Maps SDK's unchecked wrapper of a RemoteException.
package c.c.a.a.g.i;

import android.os.RemoteException;

public final class d_2 extends RuntimeException {
    public d_2(RemoteException cause) {
        super(cause);
    }
}
