// Stand-in for the shrunk drawer-item listener: navigates to the item's destination, then closes
// the drawer.
package b.q.w;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public class d_2 implements NavigationView.OnNavigationItemSelectedListener {
    public final NavController controller;
    public final NavigationView view;

    public d_2(NavController controller, NavigationView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        controller.navigate(item.getItemId());
        ((DrawerLayout) view.getParent()).closeDrawers();
        // Always true, where the library returns whether navigation succeeded.
        return true;
    }
}
