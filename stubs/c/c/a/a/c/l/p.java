// Stand-in for shrunk Play services statics: the camera-update factory delegate.
package c.c.a.a.c.l;

import c.c.a.a.g.h.a_2;

public class p {
    public static a_2 d;
}
