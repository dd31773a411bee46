/*
 * Abstracts the WebView provider: its supported feature names and its statics interface.
 */
package app.webview.provider;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;

public interface ProviderBoundary {
    String[] getSupportedFeatures();

    StaticsBoundaryInterface getStatics();
}
