package c.c.b.i;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable holder of a {@link Bundle}.
 */
public final class c_2 extends AbstractSafeParcelable {
  public Bundle bundle;

  public c_2(Bundle bundle) {
    this.bundle = bundle;
  }

  /**
   * Android finds this by the name CREATOR; f reads back field 2 as written below.
   */
  public static final Parcelable.Creator<c_2> CREATOR = new f();

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The bundle is written as field 2 of the object
    int pos = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeBundle(dest, 2, bundle, false);
    SafeParcelWriter.finishObjectHeader(dest, pos);
  }
}
