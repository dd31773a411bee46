// Stand-in for shrunk Play services statics: the camera-update factory delegate, a null check,
// and safe parcels. An object is a header (OBJECT, then its length) and its fields; a field is its
// header (the id in the low 16 bits), its length and its value.
package c.c.a.a.c.l;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

import c.c.a.a.g.h.a_2;

public class p {
    public static final int OBJECT = 0x4F424A;
    public static a_2 d;

    public static void a(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Begins an object; gives where its content starts.
     */
    public static int a(Parcel parcel) {
        parcel.writeInt(OBJECT);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Ends the object or field whose content starts at start, writing its length before it.
     */
    public static void m(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Writes a Bundle field; a null bundle is written, empty, only when writeNull is set.
     */
    public static void a(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null && !writeNull) {
            return;
        }
        parcel.writeInt(id);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        if (bundle != null) {
            parcel.writeBundle(bundle);
        }
        m(parcel, start);
    }

    /**
     * Reads a length and gives where its content ends.
     */
    public static int end(Parcel parcel) {
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid: " + size);
        }
        return end;
    }

    /**
     * Reads an object header; gives where the object ends.
     */
    public static int b(Parcel parcel) {
        if (parcel.readInt() != OBJECT) {
            throw new BadParcelableException("Expected an object header");
        }
        return end(parcel);
    }

    /**
     * Reads the Bundle field whose header was just read; an empty field is null.
     */
    public static Bundle a(Parcel parcel, int header) {
        int end = end(parcel);
        Bundle bundle = end == parcel.dataPosition() ? null : parcel.readBundle();
        parcel.setDataPosition(end);
        return bundle;
    }

    /**
     * Skips the field whose header was just read.
     */
    public static void k(Parcel parcel, int header) {
        parcel.setDataPosition(end(parcel));
    }

    /**
     * Checks that reading stopped at the object's end.
     */
    public static void c(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
