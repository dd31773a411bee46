// Stand-in for the shrunk live-data observer.
package b.n;

public interface r {
    void a(Object value);
}
