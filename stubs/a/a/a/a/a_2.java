// Stand-in for shrunk library statics: view models, the nav host's controller, top-level
// destinations and the WebView's features.
package a.a.a.a;

import android.app.Activity;
import android.os.Build;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.webview.provider.FeatureSupport;

import b.n.w;
import b.q.i;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;

public class a_2 {
    public static w a(Fragment fragment) {
        return new w();
    }

    public static NavController a(Activity activity, int navHostId) {
        return ((NavHostFragment) activity.getFragmentManager().findFragmentById(navHostId)).controller;
    }

    /**
     * Whether the destination or one of its parents is in the set.
     */
    public static boolean a(i destination, Set<Integer> ids) {
        for (i node = destination; node != null; node = node.c_4) {
            if (ids.contains(node.d)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the platform has the feature from its min SDK, or the WebView supports it.
     */
    public static boolean c(String feature) {
        FeatureSupport support = FeatureSupport.forName(feature);
        return support.minSdkVersion != -1 && Build.VERSION.SDK_INT >= support.minSdkVersion
                || support.isSupportedByWebView();
    }

    /**
     * The WebView glue's provider factory, by reflection through the WebView's class loader.
     */
    public static InvocationHandler a() throws ClassNotFoundException, NoSuchMethodException,
            IllegalAccessException, InvocationTargetException {
        Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil",
                false, WebView.getWebViewClassLoader());
        return (InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }
}
