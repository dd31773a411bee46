// Stand-in for the Maps SDK's marker options.
package c.c.a.a.g.i;

import com.google.android.gms.maps.model.LatLng;

public final class c_2 {
    public LatLng position;
    public String c_4;
    public String d;

    public c_2 a(LatLng position) {
        this.position = position;
        return this;
    }
}
