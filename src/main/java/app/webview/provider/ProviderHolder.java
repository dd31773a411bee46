/*
 * Picks the single process-wide provider once, during class initialization, by casting a reflected
 * factory object to the boundary interface.
 */
package app.webview.provider;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class ProviderHolder {
    public static final ProviderBoundary provider;

    static {
        ProviderBoundary providerFallback;
        try {
            // The cast is done through reflection, so the failures below come from that lookup.
            providerFallback = new ProviderImpl(BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, a.a.a.a.a_2.a()));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // Only a missing class selects the fallback. The other reflection failures are
            // rethrown unchecked and fail class initialization, so later uses of this class fail
            // too.
            providerFallback = new ProviderFallback();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        provider = providerFallback;
    }
}
