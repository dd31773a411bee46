// Stand-in for the Maps SDK's map fragment. The renderer and the Play services behind it are not
// here: the map is a text view of its camera and markers, and the camera-update service is a
// Binder in this process.
package com.google.android.gms.maps;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import c.c.a.a.c.l.p;
import c.c.a.a.g.b_2;
import c.c.a.a.g.d_2;
import c.c.a.a.g.h.j;

import com.google.android.gms.maps.model.CameraPosition;

public class SupportMapFragment extends Fragment {
    public b_2 map;

    /**
     * Transaction 7 turns a camera position into the binder of a wrapper around it.
     */
    public static class CameraUpdateFactoryService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 7) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(c.c.a.a.g.h.a_2.DESCRIPTOR);
            CameraPosition position = data.readInt() != 0 ? CameraPosition.CREATOR.createFromParcel(data) : null;
            reply.writeNoException();
            reply.writeStrongBinder(new c.c.a.a.d.b_2.a_2(position));
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new b_2(new TextView(inflater.getContext()));
        return map.view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (p.d == null) {
            p.d = new j(new CameraUpdateFactoryService());
        }
    }

    /**
     * Hands the callback the map later, on the main thread.
     */
    public void a(d_2 callback) {
        // The map is whatever onCreateView has set by then, null if the view is not made yet; the
        // SDK waits until the map is ready.
        new Handler(Looper.getMainLooper()).post(() -> callback.a(map));
    }
}
