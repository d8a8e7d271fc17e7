/*
 * Ties app-wide foreground and background transitions to reporting timers. On start it resets the
 * subscriber call counter, optionally logs a screen view and starts the user activity beacon, then
 * records the usage start time and starts the app usage beacon. On stop it marks the video as
 * exited and cancels the video, usage and activity beacons, sending usage and video reports along
 * the way. The static video methods read the context stored by the most recent constructor call.
 */
package core2.maz.com.core2.utills;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import core2.maz.com.core2.constants.AppConfig;
import core2.maz.com.core2.constants.AppConstants;
import core2.maz.com.core2.features.analytics.GoogleAnalyaticHandler;
import core2.maz.com.core2.features.beacon.AppUsageBeacon;
import core2.maz.com.core2.features.beacon.UserActivityBeacon;
import core2.maz.com.core2.features.beacon.VideoStreamingBeacon;
import core2.maz.com.core2.features.purchases.PurchaseHelper;
import core2.maz.com.core2.features.tracking.MazReporting;
import core2.maz.com.core2.managers.PersistentManager;

public class AppLifecycleObserver implements LifecycleObserver {
    public static final String TAG = AppLifecycleObserver.class.getName();
    /**
     * Static, so the static video methods can share it; each new observer overwrites it.
     */
    static Context context = null;
    private AppUsageBeacon appUsageBeacon;
    private UserActivityBeacon userActivityBeacon;
    /**
     * Null while no video beacon is running: the start method creates it lazily and the cancel
     * method clears it.
     */
    public static VideoStreamingBeacon videoBeacon;

    public AppLifecycleObserver(Context context) {
        AppLifecycleObserver.context = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        AppConstants.subscriberCall = 0;
        if (AppConfig.IS_GA_USER_BEACONING) {
            GoogleAnalyaticHandler.logScreenView("User Activity Beacon","");
            startBeacon();
        }
        startAppUsageBeacon();

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        PersistentManager.setEventAction("video_exited");
        cancelVideoStreamingBeacon();
        cancelAppUsageBeacon();
        cancelBeacon();
    }

    private void startBeacon() {
        Log.e("startBeacon", "yes");
        // Reuses an existing beacon so a repeated start does not build a second one.
        if (userActivityBeacon == null) {
            userActivityBeacon = new UserActivityBeacon(240000L, 1000L);
        }
        userActivityBeacon.start();
    }

    private void cancelBeacon() {
        Log.e("cancelBeacon", "yes");
        if (userActivityBeacon != null) {
            userActivityBeacon.cancel();
            // Cleared so the next foreground entry builds a fresh beacon.
            userActivityBeacon = null;
        }
    }

    private void startAppUsageBeacon() {
        if (AppConfig.IS_MAZ_REPORTING) {
            // Start and end are both set to now, so usage counts from this foreground entry; the
            // end is restamped on background just before the report is sent.
            PersistentManager.setAppUsageStartTime(System.currentTimeMillis());
            PersistentManager.setAppUsageEndTime(System.currentTimeMillis());
            MazReporting.sendActiveUser(context);
            if (PurchaseHelper.getInstance().checkSubscriber())
                MazReporting.sendActiveSubScriber(context);
            Log.e("startAppUsageBeacon", "yes : " + PurchaseHelper.getInstance().checkSubscriber());
            if (appUsageBeacon == null) {
                // The constant is in seconds and is converted to milliseconds, e.g. 60 becomes
                // 60000.
                appUsageBeacon = new AppUsageBeacon((AppConstants.APP_USAGE_BEACON_TIME * 1000), 1000L, context);
            }
            appUsageBeacon.start();
        }
    }

    private void cancelAppUsageBeacon() {
        if (AppConfig.IS_MAZ_REPORTING) {
            Log.e("cancelAppUsageBeacon", "yes");
            // Stamped before sendAppUsage so the report covers the session up to this moment.
            PersistentManager.setAppUsageEndTime(System.currentTimeMillis());
            MazReporting.sendAppUsage(context);
            if (appUsageBeacon != null) {
                appUsageBeacon.cancel();
                appUsageBeacon = null;
            }
        }
    }

    public static void startVideoBeaconing() {
        if (AppConfig.IS_MAZ_REPORTING) {
            PersistentManager.setVideoStartTime(System.currentTimeMillis());
            PersistentManager.setVideoEndTime(System.currentTimeMillis());
            if (videoBeacon == null) {
                videoBeacon = new VideoStreamingBeacon((AppConstants.VIDEO_STREAMING_BEACON_TIME * 1000), 1000L, context);
            }
            videoBeacon.start();
        }

    }

    public static void cancelVideoStreamingBeacon() {
        // After the first cancel the beacon is null, so repeated calls, such as one per background
        // entry, do nothing.
        if (videoBeacon != null && AppConfig.IS_MAZ_REPORTING) {
            // The end time must be set before the duration is read on the next line.
            PersistentManager.setVideoEndTime(System.currentTimeMillis());
            // Only report once some streaming time has been recorded
            if (!MazReporting.getVideoDuration().equalsIgnoreCase("0")) {
                MazReporting.reportVideoStreaming(context);
            }
            videoBeacon.cancel();
            videoBeacon = null;
        }

    }
}
