/*
 * Describes one WebView feature by name, together with the platform level that provides it, and
 * checks the WebView provider's list for that name. forName gives every name except
 * START_SAFE_BROWSING the level -1, so those names depend only on isSupportedByWebView.
 */
package app.webview.provider;

import android.os.Build;

import java.util.Arrays;

/**
 * A WebView feature: the platform release that has it, or -1 where only the WebView can.
 */
public class FeatureSupport {
    public final String name;
    public final int minSdkVersion;

    public FeatureSupport(String name, int minSdkVersion) {
        this.name = name;
        this.minSdkVersion = minSdkVersion;
    }

    /**
     * WebView.startSafeBrowsing is in the platform from API 27.
     */
    public static FeatureSupport forName(String name) {
        return new FeatureSupport(name, name.equals("START_SAFE_BROWSING") ? Build.VERSION_CODES.O_MR1 : -1);
    }

    /**
     * Supported when the WebView provider lists the feature's name.
     */
    public boolean isSupportedByWebView() {
        // Reads ProviderHolder.provider on each call; with ProviderFallback the list is empty, so
        // the answer is false.
        return Arrays.asList(ProviderHolder.provider.getSupportedFeatures()).contains(name);
    }
}
