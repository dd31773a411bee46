/*
 * Seeds its text holder with a fixed gallery caption in the constructor and hands it out through
 * getText as a LiveData.
 */
package app.ui.gallery;

import androidx.lifecycle.LiveData;

import b.n.q;
import b.n.v;

public class GalleryViewModel extends v {

    public q<String> text = new q<>();

    public GalleryViewModel() {
        text.a("This is gallery fragment");
    }

    public LiveData<String> getText() {
        return text;
    }
}
