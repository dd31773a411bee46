/*
 * Seeds its public text holder with a fixed send caption on construction.
 */
package app.ui.send;

import b.n.q;
import b.n.v;

public class SendViewModel extends v {

    public q<String> text = new q<>();

    public SendViewModel() {
        text.a("This is send fragment");
    }
}
