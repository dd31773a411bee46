// Stand-in for the Play services object wrapper: an object handed across a binder in this process.
package c.c.a.a.d;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface b_2 extends IInterface {
    String DESCRIPTOR = "c.c.a.a.d.b_2";

    class a_2 extends Binder implements b_2 {
        public final Object object;

        public a_2(Object object) {
            this.object = object;
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static b_2 a(IBinder binder) {
            return (b_2) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
