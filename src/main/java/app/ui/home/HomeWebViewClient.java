package app.ui.home;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordavio.org.ui.home.HomeFragment;

public class HomeWebViewClient extends WebViewClient {
    public final HomeFragment fragment;

    public HomeWebViewClient(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs before onPageFinished, as soon as the page first becomes visible. The logo and spinner
     * therefore go away early, while the progress bar and status text stay until the finish event.
     */
    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        this.fragment.copyrightText.setVisibility(View.GONE);
        this.fragment.logoImage.setVisibility(View.GONE);
        this.fragment.progressCircle.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
    }

    /**
     * Keeps every followed link inside this WebView by loading it here, then returns false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return false;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Both branches hide the same five views. If neither indicator is
        // visible, nothing is hidden and only the log line runs.
        if (this.fragment.progressBar.getVisibility() == View.VISIBLE) {
            this.fragment.progressBar.setVisibility(View.GONE);
            this.fragment.logoImage.setVisibility(View.GONE);
            this.fragment.copyrightText.setVisibility(View.GONE);
            this.fragment.loadingStatusText.setVisibility(View.GONE);
            this.fragment.progressCircle.setVisibility(View.GONE);
        } else if (this.fragment.progressCircle.getVisibility() == View.VISIBLE) {
            this.fragment.copyrightText.setVisibility(View.GONE);
            this.fragment.progressBar.setVisibility(View.GONE);
            this.fragment.logoImage.setVisibility(View.GONE);
            this.fragment.loadingStatusText.setVisibility(View.GONE);
            this.fragment.progressCircle.setVisibility(View.GONE);
        }
        // Logged on every finish, whether or not any view was hidden.
        Log.d(this.fragment.TAG, "startWebView End Load");
    }

    /**
     * Error overload for newer API levels. Like the older overload below, it only logs, so after
     * an error the overlay is cleared only by onPageFinished.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Log.d(this.fragment.TAG, "End Load onReceivedError");
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Log.d(this.fragment.TAG, "onReceivedError");
    }
}
