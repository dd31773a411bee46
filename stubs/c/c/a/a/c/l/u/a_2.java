// Stand-in for the Play services parcelable base: no special contents.
package c.c.a.a.c.l.u;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
