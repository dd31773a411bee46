// Stand-in for the AndroidX fragment: a platform fragment with the shrunk members that the app
// calls.
package androidx.fragment.app;

import android.app.Activity;
import android.view.MenuItem;

import b.k.d.p;

/**
 * Unlike the AndroidX fragment, this one extends the platform fragment.
 */
public class Fragment extends android.app.Fragment {
    public Activity n() {
        return getActivity();
    }

    public p m() {
        return new p(getChildFragmentManager());
    }

    /**
     * The options item handler that screens override.
     */
    public boolean a(MenuItem item) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }
}
