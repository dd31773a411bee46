/*
 * Shows a contact screen whose layout holds a map fragment, and puts markers on the map once it is
 * handed to this fragment. onCreateView inflates the layout, finds the map child fragment and
 * passes this fragment to it. When a(b_2) receives the map, it rebuilds the location list and, for
 * each entry, fills the shared markerOptions, builds a camera update and passes both to the map.
 * The camera update is built through the static delegate in p.d, so that delegate must be set
 * before the map arrives.
 */
package com.lordavio.org.ui.conatct;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.send.SendViewModel;

import c.c.a.a.c.l.p;
import c.c.a.a.g.a_2;
import c.c.a.a.g.b_2;
import c.c.a.a.g.h.j;
import c.c.a.a.g.i.c_2;

import com.lordavio.org.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class ContactUsFragment extends Fragment
        implements c.c.a.a.g.d_2 {

    public b_2 googleMap;
    /**
     * One options object is created with the fragment and reused for every location, so each loop
     * pass overwrites its position and texts before it goes to the map.
     */
    public c_2 markerOptions;
    public ArrayList<LatLng> locations;

    public ContactUsFragment() {
        this.locations = new ArrayList<>();
        this.markerOptions = new c_2();
    }

    @Override
    public void a(b_2 googleMap) {
        this.googleMap = googleMap;

        // The map can be handed over again on the same fragment when its view is recreated.
        this.locations.clear();
        // With this single entry the loop runs once and takes the i == 0 branch.
        this.locations.add(new LatLng(12.95369, 80.18659));

        for(int i=0; i<this.locations.size(); i++) {
            LatLng latLng = this.locations.get(i);

            this.markerOptions.a(latLng);

            // Marker title and snippet: the first location is the head quarters
            c_2 options = this.markerOptions;
            String snippet;
            if (i == 0) {
                options.c_4 = "Sample Fellowship - Head Quarters";
                snippet = "Example Town,Example City";
            } else {
                options.c_4 = "SF - Branch";
                snippet = "Example Village";
            }
            options.d = snippet;

            // The target is the marker position at zoom 14.9, with tilt and bearing both 0.
            CameraPosition cameraPosition = new CameraPosition(latLng, 14.9f, 0, 0);
            a_2 cameraUpdate;

            // Build the camera update through the CameraUpdateFactory delegate
            try {
                c.c.a.a.g.h.a_2 factoryDelegate = p.d;
                // Throws NullPointerException with this message when p.d was never set.
                Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
                c.c.a.a.f.d.a_2 delegateProxy = (j) factoryDelegate;
                Parcel data = delegateProxy.c();
                c.c.a.a.f.d.c_2.a(data, cameraPosition);
                // The strong binder is read out of the reply before reply.recycle(), because a
                // recycled parcel must not be read.
                Parcel reply = delegateProxy.a(7, data);
                c.c.a.a.d.b_2 wrapper = c.c.a.a.d.b_2.a_2.a(reply.readStrongBinder());
                reply.recycle();
                cameraUpdate = new a_2(wrapper);
            } catch (RemoteException e) {
                // A RemoteException is rethrown wrapped in d_2, so this pass ends before the map
                // receives either the camera update or the marker.
                throw new c.c.a.a.g.i.d_2(e);
            }

            googleMap.a(cameraUpdate);
            this.googleMap.a(this.markerOptions);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                ViewGroup container, Bundle savedInstanceState) {
        SendViewModel sendViewModel = a.a.a.a.a_2.a(this).a(SendViewModel.class);

        View root =  inflater.inflate(R.layout.contactus, container, false);

        // Initialize map fragment
        SupportMapFragment supportMapFragment = (SupportMapFragment)
                m().b(R.id.map);

        // Async map
        supportMapFragment.a( this);


        return root;


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[]permissions,final int[]grantResults)
    {
        // Only request code 200 with a non-empty result array enters the block. Any other result
        // returns with no effect.
        if(requestCode==200 && grantResults.length > 0)
        {
            int locationPermission=grantResults[0];
            int locationPermission2=grantResults[1];
        }
    }

}
