// Stand-in for the shrunk action-bar listener: the destination's label becomes the title, and the
// navigation button shows.
package b.q.w;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;

import b.q.i;

public class b_2 implements NavController.b_2 {
    public final Activity activity;

    public b_2(Activity activity, c_2 configuration) {
        this.activity = activity;
    }

    @Override
    public void a(NavController controller, i destination, Bundle arguments) {
        ActionBar actionBar = activity.getActionBar();
        actionBar.setTitle(destination.label);
        // Always shown, where the library hides it on the top-level destinations of the ignored
        // configuration.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
