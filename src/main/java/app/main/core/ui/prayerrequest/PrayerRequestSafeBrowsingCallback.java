/*
 * Takes the Boolean result of Safe Browsing initialization for the prayer request screen. It marks
 * the fragment ready and, when the result is false, logs an error under the fragment's TAG.
 */
package app.main.core.ui.prayerrequest;

import android.util.Log;
import android.webkit.ValueCallback;

import com.lordavio.org.ui.prayerrequest.PrayerRequestFragment;

public class PrayerRequestSafeBrowsingCallback implements ValueCallback {
    public final PrayerRequestFragment fragment;

    public PrayerRequestSafeBrowsingCallback(PrayerRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveValue(Object value) {
        // A null result would throw when unboxed in the check below.
        Boolean success = (Boolean) value;
        // isReady is set whether or not initialization succeeded; a failure is only logged.
        this.fragment.isReady = true;
        // The same callback shape is used for the home and live screens, and WebScreensTest checks
        // all three for the same log text.
        if (!success) {
            Log.e(this.fragment.TAG, "Unable to initialize Safe Browsing!");
        }
    }
}
