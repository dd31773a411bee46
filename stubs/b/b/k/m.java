// Stand-in for the shrunk app-compat activity: a platform Activity, whose <fragment> tags create
// the stand-in fragments, with the members that the app calls.
package b.b.k;

import android.app.Activity;
import android.widget.Toolbar;

import b.a.c;
import b.k.d.p;

/**
 * A plain platform Activity, without AppCompat's theme or support action bar.
 */
public class m extends Activity {
    /**
     * Back: the nav host pops its back stack first, else the activity finishes.
     */
    public final c f = new c(this::finish);

    /**
     * Makes the toolbar the action bar; its navigation button reaches p() through onNavigateUp.
     */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public p g() {
        return new p(getFragmentManager());
    }

    /**
     * Navigate up: the platform's parent-activity path.
     */
    public boolean p() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return p();
    }
}
