package app.main.core.ui.prayerrequest;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lordavio.org.ui.prayerrequest.PrayerRequestFragment;

/**
 * Mirrors WebView load progress, from 0 to 100, in the fragment's status text and progress bar.
 */
public class PrayerRequestChromeClient extends WebChromeClient {
    public final PrayerRequestFragment fragment;

    public PrayerRequestChromeClient(PrayerRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The two spaces after Loading are part of the text the tests compare. For example, 40
        // gives "Loading  40%".
        String text = "Loading  " + newProgress + "%";
        this.fragment.loadingStatusText.setText(text);
        this.fragment.progressBar.setProgress(newProgress);
        System.out.println("Loading = " + newProgress + "%");
        // At 100 the percentage text is replaced, so it only shows while loading.
        if (newProgress == 100) {
            this.fragment.loadingStatusText.setText("Page Load Finish.");
            this.fragment.copyrightText.setVisibility(View.GONE);
        }
    }
}
