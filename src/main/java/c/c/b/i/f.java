package c.c.b.i;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import c.c.a.a.c.l.p;

/**
 * Creates {@link c_2} objects from a {@link Parcel}.
 */
public final class f implements Parcelable.Creator<c_2>
{
  @Override
  public final c_2 createFromParcel(Parcel parcel) {
    int validateObjectHeader = p.b(parcel);
    Bundle bundle = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int parcelableHeader = parcel.readInt();
      // The char cast keeps the header's low 16 bits as the field id. Id 2 matches what c_2
      // writes.
      switch ((char) parcelableHeader) {
        case 2:
          bundle = p.a(parcel, parcelableHeader);
          break;
        default:
          p.k(parcel, parcelableHeader);
          break;
      }
    }
    p.c(parcel, validateObjectHeader);
    // The bundle stays null if the parcel held no field 2.
    return new c_2(bundle);
  }

  @Override
  public final c_2[] newArray(int size) {
    return new c_2[size];
  }
}
