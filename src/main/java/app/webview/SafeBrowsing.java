/*
 * Starts Safe Browsing for WebView and reports the Boolean result through the given callback. A
 * feature descriptor decides between the platform API and the WebView provider boundary.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.webview.provider.FeatureSupport;
import app.webview.provider.ProviderHolder;

public class SafeBrowsing {

    static {
        // Both parse results are discarded; nothing in this class keeps them.
        Uri.parse("*");
        Uri.parse("");
    }

    @SuppressLint({"NewApi"})
    public static void initSafeBrowsing(Context context, ValueCallback<Boolean> callback) {
        FeatureSupport feature = FeatureSupport.forName("START_SAFE_BROWSING");
        // A value of -1 rules out the platform path whatever the device's API level.
        int minSdkVersion = feature.minSdkVersion;
        // Use the framework API when the platform has it, otherwise go through the WebView provider
        if (minSdkVersion != -1 && Build.VERSION.SDK_INT >= minSdkVersion) {
            WebView.startSafeBrowsing(context, callback);
        } else {
            // When neither the platform nor the installed WebView offers the feature, it throws,
            // and the callback is never called.
            if (!feature.isSupportedByWebView()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            ProviderHolder.provider.getStatics().initSafeBrowsing(context, callback);
        }
    }
}
