// Stand-in for the Maps SDK's camera update: a wrapped camera position.
package c.c.a.a.g;

import c.c.a.a.d.b_2;

public final class a_2 {
    public final b_2 wrapper;

    public a_2(b_2 wrapper) {
        this.wrapper = wrapper;
    }
}
