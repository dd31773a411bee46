// Stand-in for the Maps SDK's map: its view shows the camera and the markers as plain text.
package c.c.a.a.g;

import android.widget.TextView;

import c.c.a.a.g.i.c_2;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class b_2 {
    public final TextView view;
    public CameraPosition camera;
    public final StringBuilder markers = new StringBuilder();

    public b_2(TextView view) {
        this.view = view;
    }

    /**
     * Moves the camera to the wrapped position.
     */
    public void a(a_2 update) {
        camera = (CameraPosition) ((c.c.a.a.d.b_2.a_2) update.wrapper).object;
        show();
    }

    /**
     * Adds a marker as the options stand now.
     */
    public void a(c_2 options) {
        // Returns nothing, where the SDK returns the new marker.
        markers.append("\nMarker: ").append(options.c_4).append(" / ").append(options.d)
                .append(" at ").append(text(options.position));
        show();
    }

    public static String text(LatLng position) {
        return position.latitude + ", " + position.longitude;
    }

    public void show() {
        view.setText("Camera: " + (camera == null ? "none" : text(camera.target) + " zoom " + camera.zoom) + markers);
    }
}
