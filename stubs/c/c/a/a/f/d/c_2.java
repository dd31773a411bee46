// Stand-in for the Play services parcel helper.
package c.c.a.a.f.d;

import android.os.Parcel;
import android.os.Parcelable;

public class c_2 {
    /**
     * Writes a binder call's parcelable argument: a presence flag, then its fields.
     */
    public static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
