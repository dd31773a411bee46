/*
 * Hosts a web view that loads the prayer-request page of the site, using the home layout and
 * keeping the inflated root in rootView. onCreateView finds the views and sets the spinner and
 * progress bar visibility. On the UI thread it then configures the web view, stores the display
 * height in screenHeight and derives a bottom offset of 2% of that height. It passes the offset to
 * PrayerRequestWebViewClient before starting the load, and starts Safe Browsing when a_2.c reports
 * the flag as set. reload() and the settings menu item both load the page again, and reload() also
 * scrolls using screenHeight and the status bar height.
 */
package com.lordavio.org.ui.prayerrequest;

import a.a.a.a.a_2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.home.HomeViewModel;
import app.main.core.ui.prayerrequest.PrayerRequestChromeClient;
import app.main.core.ui.prayerrequest.PrayerRequestSafeBrowsingCallback;
import app.main.core.ui.prayerrequest.PrayerRequestWebViewClient;
import app.webview.SafeBrowsing;

import com.lordavio.org.MainActivity;
import com.lordavio.org.R;

public class PrayerRequestFragment extends Fragment {

    /**
     * Holds the inflated layout once onCreateView has run, and stays null before that.
     */
    public View rootView;

    public WebView  webView;
    public ProgressBar progressCircle;
    public ImageView logoImage;
    public ProgressBar progressBar;

    public TextView   loadingStatusText;
    public TextView copyrightText;

    public boolean isReady = false;

    public final String TAG = PrayerRequestFragment.class.getName();

    /**
     * Display height in pixels, set when the setup runnable runs. It stays 0 before that.
     */
    public int screenHeight;

    @Override
    public View onCreateView(LayoutInflater inflater,
                ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                a_2.a(this).a(HomeViewModel.class);

        this.rootView = inflater.inflate(R.layout.fragment_home, container, false);

        this.webView = this.rootView.findViewById(R.id.web_view);
        this.webView.setBackgroundColor(Color.TRANSPARENT);


        this.logoImage = this.rootView.findViewById(R.id.img_home);
        this.progressBar = this.rootView.findViewById(R.id.progress);
        this.copyrightText = this.rootView.findViewById(R.id.copyright_text);
        this.loadingStatusText = this.rootView.findViewById(R.id.loading_status_text);
        this.progressCircle = this.rootView.findViewById(R.id.progress_circle);
        this.progressCircle.setVisibility(ProgressBar.VISIBLE);
        this.progressBar.setVisibility(ProgressBar.GONE);

        Activity activity = (Activity) MainActivity.appContext;

        // onCreateView runs on the main thread, so runOnUiThread runs this at once, and
        // screenHeight is set before rootView is returned.
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        //#### Prayer Request ####
                        // By default JavaScript is disabled
                        PrayerRequestFragment.this.webView.getSettings().setJavaScriptEnabled(true);
                        PrayerRequestFragment.this.webView.getSettings().setAppCacheEnabled(true);
                        PrayerRequestFragment.this.webView.getSettings().setDomStorageEnabled(true);
                        PrayerRequestFragment.this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        PrayerRequestFragment.this.webView.getSettings().setSupportMultipleWindows(true);


                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        PrayerRequestFragment.this.n().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        screenHeight = displayMetrics.heightPixels;

                        // Uses integer division: a 2400-pixel height gives 48, and a 1000-pixel
                        // height gives 20.
                        int scrollYBottomOffset = (screenHeight * 2) / 100;

                        PrayerRequestFragment.this.webView.setWebChromeClient(new PrayerRequestChromeClient(PrayerRequestFragment.this));

                        PrayerRequestFragment.this.progressCircle.setVisibility(ProgressBar.VISIBLE);

                        Log.d(TAG, "startWebView Start Load");


                        // The client gets the offset and is attached before loadUrl, so the first
                        // load already uses it.
                        PrayerRequestFragment.this.webView.setWebViewClient(new PrayerRequestWebViewClient(PrayerRequestFragment.this, scrollYBottomOffset));

                        PrayerRequestFragment.this.webView.loadUrl("https://congregation.example/contact/prayer-request/");

                        // Safe Browsing - Prayer Request
                        if(a_2.c("START_SAFE_BROWSING")) {
                            SafeBrowsing.initSafeBrowsing(MainActivity.appContext,
                                    new PrayerRequestSafeBrowsingCallback(PrayerRequestFragment.this));
                        }

                    }
                }
        );


        return this.rootView;
    }

    @Override
    public boolean a(MenuItem item) {
        // Returns true only for the settings item, even when there is no web view to reload. Any
        // other item returns false.
        boolean done = false;

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_settings:

                if (PrayerRequestFragment.this.webView != null) {
                    PrayerRequestFragment.this.webView.loadUrl("https://congregation.example/contact/prayer-request/");

                }

                done = true;
        }

        return done;
    }


    /**
     * Returns null until onCreateView has run.
     */
    public WebView getWebView(){
        return this.webView;
    }

    public void reload(){

        // With no web view yet, reload() neither loads nor scrolls.
        if(this.webView != null){
            this.webView.loadUrl("https://congregation.example/contact/prayer-request/");

            // Recomputes the same 2% offset that was used at setup from the stored height.
            int scrollYBottomOffset = (screenHeight * 2) / 100;

            // The target y is height minus status bar height minus offset. With height 2400, a
            // status bar of 96 and an offset of 48, it is 2256, and x stays 0.
            this.webView.scrollTo(0,
                    screenHeight - MainActivity.statusBarHeight - scrollYBottomOffset);
        }
    }

}
