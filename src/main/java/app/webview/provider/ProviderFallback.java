/*
 * With this provider every feature check by name is false and getStatics gives null, so callers
 * must check for null before using the statics.
 */
package app.webview.provider;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;

/**
 * The provider of a WebView without the support library glue: no features, and no statics.
 */
public class ProviderFallback implements ProviderBoundary {
    @Override
    public String[] getSupportedFeatures() {
        return new String[0];
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return null;
    }
}
