/*
 * Checks the three WebView screens and the Safe Browsing setup. Each SCREENS row pairs a drawer
 * item with the URL its screen loads. The tests tap the item, then call the WebView's clients by
 * hand, since the shadow WebView runs no page. They check the progress text, hidden indicators,
 * scroll position and reload through the settings item. Other tests call the three Safe Browsing
 * callbacks directly, check which Safe Browsing path runs at each API level, and check that
 * ProviderImpl forwards through proxies built from plain invocation handlers.
 */
package com.lordavio.org;

import static com.lordavio.org.MainActivityTest.launch;
import static com.lordavio.org.MainActivityTest.logged;
import static com.lordavio.org.MainActivityTest.shown;
import static com.lordavio.org.MainActivityTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.main.core.ui.prayerrequest.PrayerRequestSafeBrowsingCallback;
import app.ui.home.HomeSafeBrowsingCallback;
import app.ui.live.LiveSafeBrowsingCallback;
import app.webview.SafeBrowsing;
import app.webview.provider.ProviderFallback;
import app.webview.provider.ProviderHolder;
import app.webview.provider.ProviderImpl;

import com.lordavio.org.ui.home.HomeFragment;
import com.lordavio.org.ui.live.LiveFragment;
import com.lordavio.org.ui.prayerrequest.PrayerRequestFragment;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * Each row holds a drawer item id and the URL that screen is expected to load and to reload
     * from the settings item.
     */
    static final Object[][] SCREENS = {{R.id.nav_home, "https://congregation.example"},
            {R.id.nav_live, "https://congregation.example/live/"},
            {R.id.nav_prayer_request, "https://congregation.example/contact/prayer-request/"}};

    @Test
    public void webScreensLoadTheirPagesAndFollowTheirProgress() {
        MainActivity activity = launch(null).get();
        for (Object[] screen : SCREENS) {
            tap(activity, (int) screen[0]);
            // Looked up again after every tap, because each screen brings its own WebView under
            // the same id.
            WebView webView = activity.findViewById(R.id.web_view);
            TextView status = activity.findViewById(R.id.loading_status_text);
            assertEquals(screen[1], shadowOf(webView).getLastLoadedUrl());
            WebChromeClient chromeClient = shadowOf(webView).getWebChromeClient();
            // 40 is just a midway value; the Chrome client must write it to both the status text
            // and the progress bar.
            chromeClient.onProgressChanged(webView, 40);
            assertEquals("Loading  40%", status.getText().toString());
            assertEquals(40, ((ProgressBar) activity.findViewById(R.id.progress)).getProgress());

            // The engine's part: the page is drawn, then done
            WebViewClient client = shadowOf(webView).getWebViewClient();
            client.onPageCommitVisible(webView, (String) screen[1]);
            chromeClient.onProgressChanged(webView, 100);
            client.onPageFinished(webView, (String) screen[1]);
            assertEquals("Page Load Finish.", status.getText().toString());
            // The same ids are checked on all three screens, so each screen's layout must use
            // them.
            for (int id : new int[] {R.id.img_home, R.id.progress_circle, R.id.copyright_text}) {
                assertEquals(View.GONE, activity.findViewById(id).getVisibility());
            }
            if (!(shown(activity) instanceof HomeFragment)) {
                int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
                // Home does not scroll; the others expect height minus status bar minus 2% of
                // height, e.g. 1920 - 60 - 38 = 1822.
                assertEquals(screenHeight - MainActivity.statusBarHeight - screenHeight * 2 / 100, webView.getScrollY());
            }
        }
    }

    @Test
    public void theSettingsItemReloadsTheShownPage() {
        MainActivity activity = launch(null).get();
        for (Object[] screen : SCREENS) {
            tap(activity, (int) screen[0]);
            Fragment fragment = shown(activity);
            WebView webView = activity.findViewById(R.id.web_view);
            // Loading another URL first makes the reload visible: the last URL only returns to the
            // screen's own if the handler reloads it.
            webView.loadUrl("https://congregation.example/elsewhere");
            // The fragment's menu handler refuses an item it does not own and handles
            // action_settings.
            assertFalse(fragment.a(new RoboMenuItem(R.id.nav_home)));
            assertTrue(fragment.a(new RoboMenuItem(R.id.action_settings)));
            assertEquals(screen[1], shadowOf(webView).getLastLoadedUrl());

            webView.loadUrl("https://congregation.example/elsewhere");
            // Scroll is reset so the check below shows whether the activity's settings click
            // scrolled again; only Home stays at 0.
            webView.scrollTo(0, 0);
            assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
            assertEquals(screen[1], shadowOf(webView).getLastLoadedUrl());
            assertEquals(fragment instanceof HomeFragment, webView.getScrollY() == 0);
        }
        tap(activity, R.id.nav_gallery);
        // On Gallery, a screen without a WebView, the settings click is still reported as handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
    }

    @Test
    public void safeBrowsingCallbacksMarkTheirScreenReadyAndLogAFailure() {
        HomeFragment home = new HomeFragment();
        // The boolean is boxed for the raw ValueCallback; success marks the screen ready without
        // logging, and failure marks it ready and logs.
        new HomeSafeBrowsingCallback(home).onReceiveValue(true);
        assertTrue(home.isReady);
        assertFalse(logged(home.TAG, "Unable to initialize Safe Browsing!"));
        LiveFragment live = new LiveFragment();
        new LiveSafeBrowsingCallback(live).onReceiveValue(false);
        assertTrue(live.isReady);
        assertTrue(logged(live.TAG, "Unable to initialize Safe Browsing!"));
        PrayerRequestFragment prayer = new PrayerRequestFragment();
        new PrayerRequestSafeBrowsingCallback(prayer).onReceiveValue(false);
        assertTrue(prayer.isReady);
        assertTrue(logged(prayer.TAG, "Unable to initialize Safe Browsing!"));
    }

    @Test
    public void safeBrowsingTakesTheFrameworkPathFromApi27AndElseNeedsTheWebView() {
        // Pins the fallback provider, with no features, for the rest of this test.
        assertTrue(ProviderHolder.provider instanceof ProviderFallback);
        // At the test's own SDK level this returns without throwing, as the platform path is open.
        SafeBrowsing.initSafeBrowsing(RuntimeEnvironment.getApplication(), value -> { });
        int sdk = Build.VERSION.SDK_INT;
        // At 26, below O_MR1, the platform path is closed and the fallback lists no features, so
        // initSafeBrowsing is expected to throw UnsupportedOperationException.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
        try {
            assertThrows(UnsupportedOperationException.class,
                    () -> SafeBrowsing.initSafeBrowsing(RuntimeEnvironment.getApplication(), value -> { }));
        } finally {
            // SDK_INT is a static field, so it is restored for the other tests in the same
            // process.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void providerImplHandsCallsThroughTypedProxies() {
        List<String> calls = new ArrayList<>();
        // Records the method name and first argument, so initSafeBrowsing(null, null) is stored as
        // "initSafeBrowsing null".
        InvocationHandler statics = (proxy, method, args) -> calls.add(method.getName() + " " + args[0]);
        // Answers getStatics with the statics handler and every other call, such as
        // getSupportedFeatures, with the one-name feature list.
        InvocationHandler factory = (proxy, method, args) ->
                method.getName().equals("getStatics") ? statics : new String[] {"START_SAFE_BROWSING"};
        // castToSuppLibClass wraps the handler in a proxy of the factory interface, which
        // ProviderImpl then calls through.
        ProviderImpl provider = new ProviderImpl(BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebViewProviderFactoryBoundaryInterface.class, factory));
        assertArrayEquals(new String[] {"START_SAFE_BROWSING"}, provider.getSupportedFeatures());
        provider.getStatics().initSafeBrowsing(null, null);
        assertEquals(List.of("initSafeBrowsing null"), calls);
    }
}
