/*
 * Hosts the drawer, toolbar and navigation graph, and routes back, up and reload actions to the
 * web view of whichever of three fragment types is current. onCreate wires the toolbar, a fixed
 * set of top-level destination ids, the drawer and the navigation view to a NavController, and
 * cancels any notification named in the launch intent. After the first layout it stores the status
 * bar height in a static field. Later intents cancel their notification through onNewIntent. p()
 * handles up navigation by one of three paths, tried in order.
 */
package com.lordavio.org;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import b.b.k.m;
import b.k.d.p;
import b.q.i;
import b.q.j;
import b.q.j$a;
import b.q.w.c_2;
import b.q.w.d_2;
import b.q.w.e;

import com.lordavio.org.ui.home.HomeFragment;
import com.lordavio.org.ui.live.LiveFragment;
import com.lordavio.org.ui.prayerrequest.PrayerRequestFragment;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public class MainActivity extends m {
    /**
     * Log tag for every message this class writes; it is the class's fully qualified name.
     */
    public final String tag = MainActivity.class.getName();
    /**
     * Built in onCreate from the top-level ids and the drawer, then read by p() for its drawer and
     * top-level checks, so p() relies on onCreate having run.
     */
    public c_2 appBarConfig;
    /**
     * Both notification-clearing methods cancel through this manager.
     */
    public NotificationManager notificationManager;
    /**
     * Static, so it points at the last MainActivity whose onCreate ran, and getStatusBarHeight
     * reads that activity rather than its own instance.
     */
    public static Context appContext;
    /**
     * Stays -1 until the first layout after onCreate measures it.
     */
    public static int statusBarHeight = -1;

    @Override
    public void onBackPressed() {
        WebView webView = null;
        // The element at index 0 of the list reached from the nav host fragment is taken as the
        // current screen; only HomeFragment, LiveFragment and PrayerRequestFragment have their web
        // view checked, and any other type leaves webView null.
        Fragment currentFragment = ((NavHostFragment) g().b(R.id.nav_host_fragment))
                .m()
                .k().get(0);

        // Let the web view of the current fragment go back first
        if(currentFragment != null && currentFragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) currentFragment;
            if (homeFragment.getWebView() != null )
                webView = homeFragment.getWebView();
        } else if(currentFragment != null && currentFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) currentFragment;
            if (liveFragment.getWebView() != null )
                webView = liveFragment.getWebView();
        } else if(currentFragment != null && currentFragment instanceof PrayerRequestFragment) {
            PrayerRequestFragment prayerFragment = (PrayerRequestFragment) currentFragment;
            if (prayerFragment.getWebView() != null )
                webView = prayerFragment.getWebView();
        }

        // With no web view, or one at the start of its history, the press falls through to f.a().
        if(webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            f.a();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views are looked up only after setContentView has inflated activity_main; before that,
        // findViewById would return null.
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        // Must be set before getStatusBarHeight runs after the first layout, because that method
        // reads it.
        appContext = MainActivity.this;
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs after notificationManager is assigned; run earlier, cancel would throw on the null
        // manager, the catch would only log it, and the notification would stay.
        clearNotificationFromIntent(getIntent());
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfig = new c_2(new HashSet<>(Arrays.asList(R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_prayer_request, R.id.nav_live, R.id.nav_share, R.id.nav_contact)), drawer, null, null);

        NavController navController = a.a.a.a.a_2.a(this, R.id.nav_host_fragment);

        // Called on each destination change; it writes a fixed debug line and ignores the
        // controller, the destination and the arguments.
        navController.a(new NavController.b_2() {
            @Override
            public void a(NavController controller, i destination, Bundle arguments) {
                Log.d(tag, "checkNewAppVersionState entry");
           }
        });

        navController.a(new b.q.w.b_2(this, appBarConfig));
        navigationView.setNavigationItemSelectedListener(new d_2(navController, navigationView));

        // The listener registered next receives the navigation view only through this
        // WeakReference, so that listener does not keep the view reachable by itself.
        WeakReference<NavigationView> ref = new WeakReference<NavigationView>(navigationView);
        navController.a(new e(ref, navController));

        // Extra-large screens measure the laid-out window, so this waits for the first layout.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // The field is static and overwritten after every onCreate, so a recreated
                // activity measures again.
                statusBarHeight = getStatusBarHeight();
            }
        });
    }



    /**
     * Returns true when up was handled here. The paths are the drawer at a top-level destination,
     * the single-entry deep-link restart, and then navController.e().
     */
    @Override
    public boolean p() {
        NavController navController = a.a.a.a.a_2.a(this, R.id.nav_host_fragment);
        DrawerLayout openableLayout = appBarConfig.a();
        if (openableLayout != null) {
            i currentDestination = navController.b();
            // a_2.a checks the current destination against the top-level id set from
            // appBarConfig.c(); when it holds, d(Gravity.START) is called on the layout and p()
            // returns true without touching the back stack.
            if (currentDestination != null && a.a.a.a.a_2.a(currentDestination, appBarConfig.c())) {
                openableLayout.d(Gravity.START);
                return true;
            }
        }

        boolean navigatedUp = false;
        if (navController.c() == 1) {
            // Only one destination on the back stack: find the first parent that does not
            // start with the current destination and restart the task with a deep link to it
            i destination = navController.b();
            j parent;
            int destinationId;
            // Climbs parent by parent while a parent's k equals the id of the node just left. For
            // example, destination 7 inside a graph whose k is 7 moves on to that graph's parent;
            // the loop stops at the first parent whose k differs, or at null.
            do {
                destinationId = destination.d;
                parent = destination.c_4;
                destination = parent;
            } while (parent != null && parent.k == destinationId);

            // A null parent means the climb left the graph, so navigatedUp stays false and the
            // fallback below runs.
            if (parent != null) {
                Context context = navController.a;
                Intent intent;
                // An Activity context gets an explicit intent back to its own class; any other
                // context uses the package's launch intent, or an empty Intent if there is none.
                if (context instanceof Activity) {
                    intent = new Intent(context, context.getClass());
                } else {
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (intent == null) {
                        intent = new Intent();
                    }
                }
                // NEW_TASK together with CLEAR_TASK makes the started activity begin a fresh task
                // in place of the current one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                j graph = navController.d();
                // The loop already moved destination onto the parent, so this is the parent's id,
                // not the current destination's.
                int parentId = destination.d;
                if (graph != null) {
                    // Breadth-first search from the graph root: each j node adds every child given
                    // by j$a to the queue, and the search stops at the first node whose d equals
                    // parentId.
                    ArrayDeque<i> deque = new ArrayDeque<>();
                    deque.add(graph);
                    i found = null;
                    while (!deque.isEmpty() && found == null) {
                        i node = deque.poll();
                        if (node.d == parentId) {
                            found = node;
                            continue;
                        }
                        if (node instanceof j) {
                            Iterator iterator = new j$a((j) node);
                            while (iterator.hasNext()) {
                                deque.add((i) iterator.next());
                            }
                        }
                    }
                    // No node in the whole graph carries parentId; the message names it through
                    // i.a with the context.
                    if (found == null) {
                        String destinationName = i.a(context, parentId);
                        throw new IllegalArgumentException("navigation destination " + destinationName
                                + " is unknown to this NavController");
                    }
                    // found.a() supplies the int array stored as the deep-link ids extra.
                    intent.putExtra("android-support-nav:controller:deepLinkIds", found.a());
                }
                // With a null graph the extra was never put, so the setGraph message is thrown;
                // the setDestination message is reached only when found.a() put a null array.
                if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before constructing the deep link");
                    }
                    throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                }

                // A copy of the intent goes into the builder, then every intent in its b_4 list
                // gets the original intent under the deep-link-intent key before
                // taskStackBuilder.a() is called.
                b.h.d.j taskStackBuilder = new b.h.d.j(context);
                taskStackBuilder.a(new Intent(intent));
                for (int index = 0; index < taskStackBuilder.b_4.size(); index++) {
                    taskStackBuilder.b_4.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                }
                taskStackBuilder.a();
                // navController.b_4 is checked for null before it is finished; navigatedUp becomes
                // true either way.
                Activity activity = navController.b_4;
                if (activity != null) {
                    activity.finish();
                }
                navigatedUp = true;
            }
        } else {
            // With any other back stack count, the controller's e() decides whether up navigation
            // happened.
            navigatedUp = navController.e();
        }

        // Only when nothing moved is appBarConfig.b() called, and super.p() then decides the
        // result.
        if (!navigatedUp) {
            appBarConfig.b();
        }
        return navigatedUp || super.p();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true shows the menu inflated from R.menu.main.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            // This item reloads the current fragment's page rather than opening anything. Only the
            // three web-view fragment types react, and only when their web view exists, but the
            // click is always consumed.
            case R.id.action_settings:
                p fragmentManager = g();
                a.a.a.a.a_2.a(this, R.id.nav_host_fragment);
                Fragment currentFragment = ((NavHostFragment) fragmentManager.b(R.id.nav_host_fragment))
                        .m()
                        .k().get(0);

                // Reload the web view of the current fragment
                if(currentFragment != null && currentFragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) currentFragment;
                    if (homeFragment.getWebView() != null )
                        homeFragment.reload();
                } else if(currentFragment != null && currentFragment instanceof LiveFragment) {
                    LiveFragment liveFragment = (LiveFragment) currentFragment;
                    if (liveFragment.getWebView() != null )
                        liveFragment.reload();
                } else if(currentFragment != null && currentFragment instanceof PrayerRequestFragment) {
                    PrayerRequestFragment prayerFragment = (PrayerRequestFragment) currentFragment;
                    if (prayerFragment.getWebView() != null )
                        prayerFragment.reload();
                }
                return true;
        }

        // Any other item goes to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the already running activity get their notification cancelled too,
        // not only the launch intent.
        clearNotificationOnNewIntent(intent);
    }

    /**
     * Cancels the notification whose id arrives as the string extra notification_id; for example,
     * "12" cancels id 12. A missing extra does nothing, and any exception, including one from a
     * non-numeric id, is only logged under tag.
     */
    public void clearNotificationFromIntent(Intent intent) {
        try {
            if (intent.getExtras() != null) {
                if (intent.getExtras().getString("notification_id") != null) {
                    int notificationId = Integer.parseInt(intent.getExtras().getString("notification_id"));
                    notificationManager.cancel(notificationId);
                }
                if (intent.getExtras() != null) {
                    boolean hasCustomerId = intent.hasExtra("customerid");
                    String messageID = intent.getExtras().getString("google.message_id");
                }
            }
        } catch (Exception e) {
            Log.e(tag,
                    "onTabNotification" + " : Exception : "
                            + e.getMessage());
        }
    }

    /**
     * Same cancel rule as clearNotificationFromIntent, but the extras bundle is read once;
     * failures are logged with a different message prefix.
     */
    public void clearNotificationOnNewIntent(Intent intent) {
        try {
            Bundle extras=intent.getExtras();
            if(extras!=null) {
                String notificationid = extras.getString("notification_id");
                if (notificationid != null) {
                    int notificationId = Integer.parseInt(notificationid);
                    notificationManager.cancel(notificationId);
                }
                extras.containsKey("customerid");
                String messageID = extras.getString("google.message_id");
            }
        } catch (Exception e) {
            Log.e(tag,
                    "onNewIntentTabNotification : Exception : "
                            + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(tag, "onActivityResult resultCode  :" + resultCode);
        // Only request code 530 is inspected, and any result other than RESULT_OK there is just
        // logged; nothing else reacts to the result.
        if (requestCode == 530) {
            if (resultCode != RESULT_OK) {
                Log.d(tag, "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    /**
     * Returns the height in pixels, or 0 when it cannot be found. It relies on appContext being
     * this activity, since the extra-large branch casts it to Activity.
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Extra-large screens measure it in the laid-out window: the content view starts just
        // below the status bar.
        if ((appContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            Window window= ((Activity) appContext).getWindow();
            // Before layout this top offset is 0, so a call that comes too early yields 0.
            int contentViewTop= window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
            result= contentViewTop;

        } else {
            // getIdentifier returns 0 when the platform has no status_bar_height dimension, and
            // the check below then leaves the result at 0.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }
}
