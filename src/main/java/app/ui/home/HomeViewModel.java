/*
 * Seeds its public text holder with a fixed home caption on construction.
 */
package app.ui.home;

import b.n.q;
import b.n.v;

public class HomeViewModel extends v {

    public q<String> text = new q<>();

    public HomeViewModel() {
        text.a("This is home fragment");
    }
}
