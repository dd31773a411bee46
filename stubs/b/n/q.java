// Stand-in for the shrunk settable live data.
package b.n;

import androidx.lifecycle.LiveData;

public class q<T> extends LiveData<T> {
    /**
     * Sets the value and hands it to each observer.
     */
    public void a(Object value) {
        this.value = value;
        for (r observer : observers) {
            observer.a(value);
        }
    }
}
