// Stand-in for the Maps SDK's map-ready callback.
package c.c.a.a.g;

public interface d_2 {
    void a(b_2 map);
}
