/*
 * Shows one text view whose content comes from GalleryViewModel. onCreateView inflates the layout,
 * then passes this fragment and an r instance to getText().a, and each value delivered to that
 * instance's a method is put into the text view.
 */
package com.lordavio.org.ui.gallery;

import a.a.a.a.a_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.gallery.GalleryViewModel;

import b.n.r;

import com.lordavio.org.R;

public class GalleryFragment extends Fragment {

    public GalleryViewModel galleryViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                ViewGroup container, Bundle savedInstanceState) {
        galleryViewModel =
                a_2.a(this).a(GalleryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        final TextView textView = root.findViewById(R.id.text_gallery);
        galleryViewModel.getText().a(this,
                new r() {
                    @Override
                    public void a(Object o) {
                        // A value that is not a String makes this cast throw ClassCastException.
                        String s = (String) o;
                        textView.setText(s);
                    }
                });
        return root;
    }
}
