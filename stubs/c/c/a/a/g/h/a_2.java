// Stand-in for the Maps SDK's camera-update factory delegate.
package c.c.a.a.g.h;

import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "c.c.a.a.g.h.a_2";
}
