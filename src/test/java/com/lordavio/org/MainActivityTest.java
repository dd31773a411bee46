/*
 * Exercises MainActivity end to end under Robolectric: the splash hand-off, drawer navigation to
 * each screen, back and up handling, notification cancelling from intents, the status bar height,
 * and update-flow logging. The static helpers launch the activity, drain the main looper, tap
 * drawer rows, find the fragment shown in the nav host and search ShadowLog, and WebScreensTest
 * reuses them. The looper is idled after each action because fragment transactions and posted work
 * wait on the main looper until it is drained.
 */
package com.lordavio.org;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import b.q.w.c_2;

import com.google.android.material.navigation.NavigationView;
import com.lordavio.org.ui.conatct.ContactUsFragment;
import com.lordavio.org.ui.gallery.GalleryFragment;
import com.lordavio.org.ui.home.HomeFragment;
import com.lordavio.org.ui.live.LiveFragment;
import com.lordavio.org.ui.prayerrequest.PrayerRequestFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() takes the activity through create, start, resume and visible; idling afterwards lets
     * the start destination's pending work finish, so shown() finds a fragment.
     */
    static ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the drawer's row of that item. */
    static void tap(Activity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        for (int n = 0; n < menu.size(); n++) {
            if (menu.getItem(n).getItemId() == itemId) {
                // Relies on child n of the NavigationView being the row for menu item n; clicking
                // that child stands in for selecting the item.
                navigationView.getChildAt(n).performClick();
            }
        }
        idle();
    }

    static Fragment shown(MainActivity activity) {
        // The nav host is looked up by id, and the first fragment in the list reached through it
        // is treated as the screen on show.
        return ((NavHostFragment) activity.g().b(R.id.nav_host_fragment)).m().k().get(0);
    }

    static boolean logged(String tag, String message) {
        // Matches whole messages exactly, so a message with extra text does not count.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void splashShowsTheCopyrightThenStartsMainAfterOneSecond() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals("Copyright © 2020 Sample Org.All Rights Reserved.", splash.copyrightText.getText().toString());
        // Advancing the clock one second runs the splash's delayed start; the test expects
        // MainActivity to be started next and the splash to be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity activity = launch(null).get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals("Home", toolbar.getTitle());
        // Each row holds a drawer item id, the fragment class it should show, and the toolbar
        // title; Home comes last, so the walk also returns to the start screen.
        Object[][] screens = {{R.id.nav_gallery, GalleryFragment.class, "Gallery"},
                {R.id.nav_prayer_request, PrayerRequestFragment.class, "Prayer Request"},
                {R.id.nav_live, LiveFragment.class, "Live"}, {R.id.nav_contact, ContactUsFragment.class, "Contact Us"},
                {R.id.nav_home, HomeFragment.class, "Home"}};
        for (Object[] screen : screens) {
            // Opens the drawer on the START side before each tap, so the GONE check at the end
            // shows that the tap closed it again.
            activity.appBarConfig.a().d(android.view.Gravity.START);
            tap(activity, (int) screen[0]);
            assertEquals(screen[1], shown(activity).getClass());
            assertEquals(screen[2], toolbar.getTitle());
            assertTrue(navigationView.getMenu().findItem((int) screen[0]).isChecked());
            assertEquals(View.GONE, navigationView.getVisibility());
        }
    }

    @Test
    public void galleryShowsItsViewModelsText() {
        MainActivity activity = launch(null).get();
        tap(activity, R.id.nav_gallery);
        assertEquals("This is gallery fragment", ((TextView) activity.findViewById(R.id.text_gallery)).getText());
    }

    @Test
    public void contactUsMarksTheHeadQuartersOnTheMap() {
        MainActivity activity = launch(null).get();
        tap(activity, R.id.nav_contact);
        assertEquals("Camera: 12.95369, 80.18659 zoom 14.9\n"
                + "Marker: Sample Fellowship - Head Quarters / Example Town,Example City at 12.95369, 80.18659",
                ((TextView) activity.findViewById(R.id.map)).getText().toString());
    }

    @Test
    public void backGoesThroughTheWebHistoryThenToHomeThenFinishes() {
        MainActivity activity = launch(null).get();
        tap(activity, R.id.nav_live);
        LiveFragment live = (LiveFragment) shown(activity);
        shadowOf(live.webView).pushEntryToHistory("https://congregation.example/live/");
        shadowOf(live.webView).pushEntryToHistory("https://congregation.example/live/next");
        // With two history entries, the first back goes back inside the WebView instead of leaving
        // the screen.
        activity.onBackPressed();
        assertEquals(1, shadowOf(live.webView).getGoBackInvocations());
        // This back leaves Live for Home rather than finishing; only a back on Home finishes the
        // activity.
        activity.onBackPressed();
        idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNavigationButtonOpensTheDrawer() {
        MainActivity activity = launch(null).get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int n = 0; n < toolbar.getChildCount(); n++) {
            if (toolbar.getChildAt(n) instanceof ImageButton) {
                // Every ImageButton child is clicked, and the toolbar's navigation button is
                // expected among them.
                toolbar.getChildAt(n).performClick();
            }
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void upWithoutADrawerPopsThenDeepLinksToTheParent() {
        MainActivity activity = launch(null).get();
        // Rebuilds the app bar configuration from the same c() value with three nulls, so no
        // drawer is attached and up has to navigate instead of opening one.
        activity.appBarConfig = new c_2(activity.appBarConfig.c(), null, null, null);
        tap(activity, R.id.nav_live);
        // p() handles up here: true when it pops Live back to Home.
        assertTrue(activity.p());
        idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        // Home alone is the graph's start: the walk runs off the top and nothing starts
        assertFalse(activity.p());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Making Gallery the graph's start means Home is no longer the root, so up builds a deep
        // link to the parent, starts MainActivity with it and finishes.
        a.a.a.a.a_2.a(activity, R.id.nav_host_fragment).graph.k = R.id.nav_gallery;
        assertTrue(activity.p());
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The deep link stack holds only the graph id mobile_navigation.
        assertArrayEquals(new int[] {R.id.mobile_navigation},
                started.getIntArrayExtra("android-support-nav:controller:deepLinkIds"));
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationIdsCancelTheirNotifications() {
        NotificationManager manager = org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class);
        Notification notification = new Notification();
        manager.notify(12, notification);
        manager.notify(13, notification);
        // notification_id arrives as a String and is parsed to an int; 12 is cancelled at launch
        // and 13 through onNewIntent, leaving no notifications.
        Intent intent = new Intent().putExtra("notification_id", "12");
        ActivityController<MainActivity> controller = launch(intent);
        assertNull(shadowOf(manager).getNotification(12));
        controller.newIntent(new Intent().putExtra("notification_id", "13"));
        assertEquals(0, shadowOf(manager).size());

        String tag = MainActivity.class.getName();
        // Ids that are not numbers fail Integer parsing and are only logged, with the exception
        // message after a prefix that differs between launch and new intent.
        launch(new Intent().putExtra("notification_id", "x")).newIntent(new Intent().putExtra("notification_id", "y"));
        assertTrue(logged(tag, "onTabNotification : Exception : For input string: \"x\""));
        assertTrue(logged(tag, "onNewIntentTabNotification : Exception : For input string: \"y\""));
    }

    @Test
    public void statusBarHeightIsTheSystemDimension() {
        MainActivity activity = launch(null).get();
        // Reads the platform's status_bar_height dimension the same way, for comparison.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        assertTrue(MainActivity.statusBarHeight > 0);
        assertEquals(activity.getResources().getDimensionPixelSize(id), MainActivity.statusBarHeight);
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void onExtraLargeScreensStatusBarHeightIsMeasuredOnceLaidOut() throws ClassNotFoundException {
        // Robolectric shows no status bar unless its standard one (24dp) is turned on
        Object systemUi = ReflectionHelpers.callStaticMethod(Class.forName("org.robolectric.shadows.SystemUi"),
                "systemUiForDefaultDisplay");
        Object none = ReflectionHelpers.callInstanceMethod(systemUi, "getStatusBarBehavior");
        Object standard = ReflectionHelpers.getStaticField(systemUi.getClass(), "STANDARD_STATUS_BAR");
        Class<?> behavior = standard.getClass().getInterfaces()[0];
        // The setter takes the interface that STANDARD_STATUS_BAR implements, so that type is
        // needed to pick the overload by reflection.
        ReflectionHelpers.callInstanceMethod(systemUi, "setStatusBarBehavior", ClassParameter.from(behavior, standard));
        try {
            MainActivity activity = launch(null).get();
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            assertEquals(activity.getResources().getDimensionPixelSize(id), MainActivity.statusBarHeight);
        } finally {
            // Restores the earlier behaviour so the standard status bar does not carry over into
            // other tests.
            ReflectionHelpers.callInstanceMethod(systemUi, "setStatusBarBehavior", ClassParameter.from(behavior, none));
        }
    }

    @Test
    public void aFailedUpdateFlowIsLogged() {
        MainActivity activity = launch(null).get();
        // Request code 530 is the update flow: an OK result logs nothing, and a cancel logs
        // "Update flow failed!" with result code 0, so exactly one such line appears.
        activity.onActivityResult(530, Activity.RESULT_OK, null);
        activity.onActivityResult(530, Activity.RESULT_CANCELED, null);
        assertEquals(1, ShadowLog.getLogsForTag(activity.tag).stream()
                .filter(log -> log.msg.startsWith("Update flow failed!")).count());
        assertTrue(logged(activity.tag, "Update flow failed! Result code: 0"));
    }
}
