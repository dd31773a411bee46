/*
 * Hosts a web view that loads a fixed site URL, together with a spinner, a progress bar, a logo
 * and status texts from the home layout. onCreateView finds the views and sets their start
 * visibility. On the UI thread it configures the web view, attaches HomeChromeClient and
 * HomeWebViewClient, starts the load and, when a_2.c reports the flag as set, starts Safe
 * Browsing. The settings menu item and reload() both load the same URL again, and getWebView()
 * hands the view to other code.
 */
package com.lordavio.org.ui.home;

import a.a.a.a.a_2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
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

import app.ui.home.HomeChromeClient;
import app.ui.home.HomeSafeBrowsingCallback;
import app.ui.home.HomeViewModel;
import app.ui.home.HomeWebViewClient;
import app.webview.SafeBrowsing;

import com.lordavio.org.MainActivity;
import com.lordavio.org.R;

public class HomeFragment extends Fragment {

    public View rootView;

    public WebView  webView;
    public ProgressBar progressCircle;

    public ImageView logoImage;

    public ProgressBar progressBar;

    public TextView   loadingStatusText;
    public TextView copyrightText;

    public boolean isReady = false;

    public final String TAG = HomeFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater,
                ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                a_2.a(this).a(HomeViewModel.class);

        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        this.webView = rootView.findViewById(R.id.web_view);
        this.webView.setBackgroundColor(Color.TRANSPARENT);

        this.logoImage = rootView.findViewById(R.id.img_home);

        this.progressBar = rootView.findViewById(R.id.progress);
        copyrightText = rootView.findViewById(R.id.copyright_text);

        loadingStatusText = rootView.findViewById(R.id.loading_status_text);

        progressCircle = rootView.findViewById(R.id.progress_circle);
        progressCircle.setVisibility(ProgressBar.VISIBLE);
        progressBar.setVisibility(ProgressBar.GONE);

        copyrightText.setVisibility(TextView.VISIBLE);

        // The cast throws ClassCastException if appContext is not an Activity. If appContext is
        // null, the next call throws NullPointerException.
        Activity activity = (Activity) MainActivity.appContext;

        // onCreateView runs on the main thread, and runOnUiThread runs the action at once when
        // called there. So the web view is configured and loading before rootView is returned.
        activity.runOnUiThread(
            new Runnable() {
                @Override
                public void run() {

                    // By default JavaScript is disabled
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setAppCacheEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    webView.getSettings().setSupportMultipleWindows(true);

                    webView.setWebChromeClient(new HomeChromeClient(HomeFragment.this));

                    progressCircle.setVisibility(ProgressBar.VISIBLE);

                    Log.d(TAG, "startWebView Start Load");

                    // !!! Set WebViewClient !!!

                    webView.setWebViewClient( new HomeWebViewClient(HomeFragment.this));

                    // Both clients are attached before this call, so the first page load already
                    // reports to them.
                    webView.loadUrl("https://congregation.example");

                    // Safe Browsing
                    if(a_2.c("START_SAFE_BROWSING")) {
                        // Runs only when a_2.c returns true for the START_SAFE_BROWSING key.
                        SafeBrowsing.initSafeBrowsing(MainActivity.appContext,
                                new HomeSafeBrowsingCallback(HomeFragment.this));
                    }

                }
            }
        );


        return rootView;
    }

    @Override
    public boolean a(MenuItem item) {
        // Returns true only for the settings item, even when there is no web view to reload. Any
        // other item returns false.
        boolean done = false;

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_settings:

                if(HomeFragment.this.webView != null){
                    HomeFragment.this.webView.loadUrl("https://congregation.example");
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

    /**
     * Loads the start URL again. Does nothing before onCreateView has created the web view.
     */
    public void reload(){

        if(this.webView != null){
            this.webView.loadUrl("https://congregation.example");
        }
    }

}
