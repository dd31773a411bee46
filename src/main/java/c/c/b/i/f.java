/*
 * Rebuilds a c_2 from a safe-parcel: it validates the object header, reads fields until the
 * object's end, keeps field 2 as the bundle and skips any other field, then checks that reading
 * stopped exactly at that end.
 */
package c.c.b.i;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link c_2} objects from a {@link Parcel}.
 */
public final class f implements Parcelable.Creator<c_2>
{
  @Override
  public final c_2 createFromParcel(Parcel parcel) {
    int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
    Bundle bundle = null;
    while (parcel.dataPosition() < objectEnd) {
      int parcelableHeader = parcel.readInt();
      // The char cast keeps the low 16 bits, which hold the field id.
      switch ((char) parcelableHeader) {
        case 2:
          bundle = SafeParcelReader.createBundle(parcel, parcelableHeader);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, parcelableHeader);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, objectEnd);
    return new c_2(bundle);
  }

  @Override
  public final c_2[] newArray(int size) {
    return new c_2[size];
  }
}
