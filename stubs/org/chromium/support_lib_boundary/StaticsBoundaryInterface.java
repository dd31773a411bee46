// Stand-in for the WebView support library's boundary interface: only the members that the app calls.
package org.chromium.support_lib_boundary;

import android.content.Context;
import android.webkit.ValueCallback;

public interface StaticsBoundaryInterface {
    void initSafeBrowsing(Context context, ValueCallback<Boolean> callback);
}
