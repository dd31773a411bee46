// Stand-in for the Navigation library's host fragment: reads the graph named by its navGraph
// attribute and shows the current destination's fragment in its child manager.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import b.b.k.m;
import b.q.i;

public class NavHostFragment extends Fragment {
    public int graphId;
    public NavController controller;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int n = 0; n < attrs.getAttributeCount(); n++) {
            if (attrs.getAttributeName(n).equals("navGraph")) {
                graphId = attrs.getAttributeResourceValue(n, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is ignored, so after recreation the back stack restarts at the start
        // destination, unlike the library.
        controller = new NavController(this);
        // Back handling is added for every host here; the library acts only for the
        // defaultNavHost.
        controller.setGraph(graphId);
        ((m) getActivity()).f.handlers.add(controller::e);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(getId());
        return frame;
    }

    /**
     * The transaction runs on the main looper once the current call has returned, so the start
     * destination appears after the activity's onCreate.
     */
    public void show(i destination) {
        getChildFragmentManager().beginTransaction()
                .replace(getId(), instantiate(getActivity(), destination.className))
                .commit();
    }
}
