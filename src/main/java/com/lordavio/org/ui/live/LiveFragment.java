/*
 * Hosts a web view that loads the live page of the site, using the home layout. onCreateView finds
 * the views and sets their start visibility. On the UI thread it then configures the web view,
 * stores the display height in screenHeight and derives a bottom offset of 2% of that height. It
 * passes the offset to LiveWebViewClient before starting the load, and starts Safe Browsing when
 * a_2.c reports the flag as set. reload() and the settings menu item both load the live URL again,
 * and reload() also scrolls using screenHeight and the status bar height.
 */
package com.lordavio.org.ui.live;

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
import app.ui.live.LiveChromeClient;
import app.ui.live.LiveSafeBrowsingCallback;
import app.ui.live.LiveWebViewClient;
import app.webview.SafeBrowsing;

import com.lordavio.org.MainActivity;
import com.lordavio.org.R;

public class LiveFragment extends Fragment {

    public WebView  webView;
    public ProgressBar progressCircle;
    public ImageView logoImage;
    public ProgressBar progressBar;

    public TextView   loadingStatusText;
    public TextView copyrightText;

    public boolean isReady = false;

    public final String TAG = LiveFragment.class.getName();

    /**
     * Display height in pixels, set when the setup runnable runs. It stays 0 before that.
     */
    public int screenHeight;

    @Override
    public View onCreateView(LayoutInflater inflater,
                ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                a_2.a(this).a(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        this.webView = root.findViewById(R.id.web_view);
        this.webView.setBackgroundColor(Color.TRANSPARENT);


        this.logoImage = root.findViewById(R.id.img_home);
        this.progressBar = root.findViewById(R.id.progress);
        this.copyrightText = root.findViewById(R.id.copyright_text);
        this.loadingStatusText = root.findViewById(R.id.loading_status_text);
        this.progressCircle = root.findViewById(R.id.progress_circle);
        this.progressCircle.setVisibility(ProgressBar.VISIBLE);
        this.copyrightText.setVisibility(TextView.VISIBLE);
        this.progressBar.setVisibility(ProgressBar.GONE);

        Activity activity = (Activity) MainActivity.appContext;

        // Called from onCreateView on the main thread, so the runnable runs at once and
        // screenHeight is set before root is returned.
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // By default JavaScript is disabled
                        LiveFragment.this.webView.getSettings().setJavaScriptEnabled(true);
                        LiveFragment.this.webView.getSettings().setAppCacheEnabled(true);
                        LiveFragment.this.webView.getSettings().setDomStorageEnabled(true);
                        LiveFragment.this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        LiveFragment.this.webView.getSettings().setSupportMultipleWindows(true);


                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        LiveFragment.this.n().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        screenHeight = displayMetrics.heightPixels;

                        // Uses integer division: a 2400-pixel height gives 48, and a 1000-pixel
                        // height gives 20.
                        int scrollYBottomOffset = (screenHeight * 2) / 100;

                        LiveFragment.this.webView.setWebChromeClient(new LiveChromeClient(LiveFragment.this));

                        LiveFragment.this.progressCircle.setVisibility(ProgressBar.VISIBLE);

                        Log.d(TAG, "startWebView Start Load");


                        // The client gets the offset and is attached before loadUrl, so the first
                        // load already uses it.
                        LiveFragment.this.webView.setWebViewClient(new LiveWebViewClient(LiveFragment.this, scrollYBottomOffset));

                        LiveFragment.this.webView.loadUrl("https://congregation.example/live/");

                        // Safe Browsing
                        if(a_2.c("START_SAFE_BROWSING")) {
                            SafeBrowsing.initSafeBrowsing(MainActivity.appContext,
                                    new LiveSafeBrowsingCallback(LiveFragment.this));
                        }


                    }
                }
        );


        return root;
    }

    @Override
    public boolean a(MenuItem item) {
        // Returns true only for the settings item, which loads the live URL again when the web
        // view exists. Any other item returns false.
        boolean done = false;

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_settings:

                if (LiveFragment.this.webView != null) {
                    LiveFragment.this.webView.loadUrl("https://congregation.example/live/");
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

        if(this.webView != null){
            this.webView.loadUrl("https://congregation.example/live/");

            // Recomputes the same 2% offset that was used at setup from the stored height.
            int scrollYBottomOffset = (screenHeight * 2) / 100;

            // The target y is height minus status bar height minus offset. With height 2400, a
            // status bar of 96 and an offset of 48, it is 2256, and x stays 0.
            this.webView.scrollTo(0,
                    screenHeight - MainActivity.statusBarHeight - scrollYBottomOffset);
        }
    }

}
