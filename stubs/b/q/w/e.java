// Stand-in for the shrunk listener that checks the drawer item of the current destination.
package b.q.w;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.navigation.NavController;

import b.q.i;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

public class e implements NavController.b_2 {
    public final WeakReference<NavigationView> view;

    public e(WeakReference<NavigationView> view, NavController controller) {
        this.view = view;
    }

    @Override
    public void a(NavController controller, i destination, Bundle arguments) {
        NavigationView navigationView = view.get();
        // Only the item with the destination's own id is checked; the library also matches parent
        // graphs.
        MenuItem item = navigationView == null ? null : navigationView.getMenu().findItem(destination.d);
        if (item != null) {
            item.setChecked(true);
        }
    }
}
