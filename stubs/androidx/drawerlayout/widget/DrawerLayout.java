// Stand-in for the drawer layout: the first child is the content, the others are drawers, hidden
// until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Drawers start GONE and open or close instantly here; the real DrawerLayout slides its
        // drawers in and out with an animation.
        if (indexOfChild(child) > 0) {
            child.setVisibility(GONE);
        }
    }

    /**
     * Opens the drawer of that layout gravity.
     */
    public void d(int gravity) {
        for (int n = 1; n < getChildCount(); n++) {
            if (((LayoutParams) getChildAt(n).getLayoutParams()).gravity == gravity) {
                getChildAt(n).setVisibility(VISIBLE);
            }
        }
    }

    public void closeDrawers() {
        for (int n = 1; n < getChildCount(); n++) {
            getChildAt(n).setVisibility(GONE);
        }
    }
}
