// Stand-in for AndroidX LiveData: observers get the current value and each later one.
package androidx.lifecycle;

import b.n.r;

import java.util.ArrayList;

public class LiveData<T> {
    public Object value;
    public final ArrayList<r> observers = new ArrayList<>();

    /**
     * Ignores the owner; AndroidX delivers only while it is active.
     */
    public void a(Object owner, r observer) {
        observers.add(observer);
        if (value != null) {
            observer.a(value);
        }
    }
}
