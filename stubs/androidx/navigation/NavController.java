// Stand-in for the Navigation library's controller: a back stack of the destinations of one flat
// graph, whose top its NavHostFragment shows.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import b.q.i;
import b.q.j;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class NavController {
    public final Context a;
    public final Activity b_4;
    public final NavHostFragment host;
    public j graph;
    public final ArrayList<i> backStack = new ArrayList<>();
    public final ArrayList<b_2> listeners = new ArrayList<>();

    /**
     * Told of each change of the current destination.
     */
    public interface b_2 {
        void a(NavController controller, i destination, Bundle arguments);
    }

    public NavController(NavHostFragment host) {
        this.host = host;
        this.a = host.getActivity();
        this.b_4 = host.getActivity();
    }

    /**
     * Adds a listener, which hears of the current destination at once.
     */
    public void a(b_2 listener) {
        listeners.add(listener);
        if (b() != null) {
            listener.a(this, b(), null);
        }
    }

    public i b() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public int c() {
        return backStack.size();
    }

    public j d() {
        return graph;
    }

    /**
     * Pops the current destination, unless it is the only one.
     */
    public boolean e() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        show();
        return true;
    }

    /**
     * Reads the graph from its XML resource and shows its start destination.
     */
    public void setGraph(int resId) {
        try (XmlResourceParser parser = a.getResources().getXml(resId)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // Only a flat graph works: a nested navigation tag starts a new graph, where the
                // library nests it as a destination.
                i node = parser.getName().equals("navigation") ? (graph = new j()) : new i();
                for (int n = 0; n < parser.getAttributeCount(); n++) {
                    int value = parser.getAttributeResourceValue(n, 0);
                    // Only these four attributes are read, and label must be a string resource,
                    // not the literal text the library also accepts.
                    switch (parser.getAttributeName(n)) {
                        case "id": node.d = value; break;
                        case "name": node.className = parser.getAttributeValue(n); break;
                        case "label": node.label = a.getString(value); break;
                        case "startDestination": graph.k = value; break;
                    }
                }
                if (node != graph) {
                    node.c_4 = graph;
                    graph.nodes.add(node);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Exception inflating the navigation graph", e);
        }
        navigate(graph.k);
    }

    /**
     * Goes to the destination of that id with only the start destination beneath it.
     */
    public void navigate(int id) {
        i destination = destination(id);
        // The library pushes onto the current stack; this rebuilds it as the start destination
        // plus at most one more.
        backStack.clear();
        backStack.add(destination(graph.k));
        if (destination != backStack.get(0)) {
            backStack.add(destination);
        }
        show();
    }

    public i destination(int id) {
        for (i node : graph.nodes) {
            if (node.d == id) {
                return node;
            }
        }
        throw new IllegalArgumentException("navigation destination " + i.a(a, id)
                + " is unknown to this NavController");
    }

    public void show() {
        host.show(b());
        for (b_2 listener : listeners) {
            listener.a(this, b(), null);
        }
    }
}
