// Stand-in for the shrunk fragment manager, over the platform's.
package b.k.d;

import android.app.FragmentManager;

import androidx.fragment.app.Fragment;

import java.util.List;

public class p {
    public final FragmentManager manager;

    public p(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment b(int id) {
        return (Fragment) manager.findFragmentById(id);
    }

    /**
     * The added fragments.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List<Fragment> k() {
        return (List) manager.getFragments();
    }
}
