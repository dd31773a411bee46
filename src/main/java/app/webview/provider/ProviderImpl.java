/*
 * Adapts the reflected provider factory to ProviderBoundary by passing feature queries straight
 * through and wrapping its statics object.
 */
package app.webview.provider;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class ProviderImpl implements ProviderBoundary {
    public WebViewProviderFactoryBoundaryInterface factory;

    public ProviderImpl(WebViewProviderFactoryBoundaryInterface factoryBoundaryInterface) {
        this.factory = factoryBoundaryInterface;
    }

    @Override
    public String[] getSupportedFeatures() {
        return this.factory.getSupportedFeatures();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Each call re-casts the factory's statics object into the boundary interface through
        // reflection; nothing here caches it.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, this.factory.getStatics());
    }
}
