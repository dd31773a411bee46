/*
 * Round-trips c_2 objects built from a Bundle through a Parcel in the SafeParcel format and reads
 * them back with c_2.CREATOR. The cases are a normal write, a hand-built object with an extra
 * unknown field, a null bundle, and data cut short.
 */
package c.c.b.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushMessageParcelTest {
    static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("message", value);
        return bundle;
    }

    static c_2 read(Parcel parcel) {
        // Writing leaves the position at the end, so it is rewound before reading, or the creator
        // would start past the data.
        parcel.setDataPosition(0);
        return c_2.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void theBundleComesBackThroughTheCreator() {
        Parcel parcel = Parcel.obtain();
        new c_2(bundle("hello")).writeToParcel(parcel, 0);
        assertEquals("hello", read(parcel).bundle.getString("message"));
    }

    @Test
    public void unknownFieldsAreSkippedAndAMissingBundleIsNull() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 7 comes first and must be skipped by the reader; only field 2 supplies the bundle,
        // so "hello" is expected rather than "unknown".
        SafeParcelWriter.writeBundle(parcel, 7, bundle("unknown"), false);
        SafeParcelWriter.writeBundle(parcel, 2, bundle("hello"), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        assertEquals("hello", read(parcel).bundle.getString("message"));

        Parcel withoutBundle = Parcel.obtain();
        new c_2(null).writeToParcel(withoutBundle, 0);
        assertNull(read(withoutBundle).bundle);
    }

    @Test
    public void aCutShortObjectIsRefused() {
        Parcel parcel = Parcel.obtain();
        new c_2(bundle("hello")).writeToParcel(parcel, 0);
        // Dropping the last 4 bytes leaves the header's recorded size running past the end of the
        // data, and the read is expected to throw ParseException.
        parcel.setDataSize(parcel.dataSize() - 4);
        assertThrows(SafeParcelReader.ParseException.class, () -> read(parcel));
    }
}
