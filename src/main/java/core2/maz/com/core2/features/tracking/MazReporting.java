/*
 * Builds report requests for user, subscriber, app-usage and video events, each with a
 * whole-second duration, and sends one GET per call on a new background thread. Durations come
 * from the timestamps in PersistentManager, so callers must store those first.
 */
package core2.maz.com.core2.features.tracking;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.URL;

import core2.maz.com.core2.constants.AppConfig;
import core2.maz.com.core2.managers.PersistentManager;

public class MazReporting {
    public static void sendActiveUser(Context context) {
        send(context, "active_user", "0");
    }

    public static void sendActiveSubScriber(Context context) {
        send(context, "active_subscriber", "0");
    }

    /**
     * Integer division truncates: a start of 10000 ms and an end of 71900 ms give 61 seconds; if
     * no start was ever set, it stays 0 and the end's epoch seconds are sent.
     */
    public static void sendAppUsage(Context context) {
        send(context, "app_usage", String.valueOf(
                (PersistentManager.getAppUsageEndTime() - PersistentManager.getAppUsageStartTime()) / 1000));
    }

    public static void reportVideoStreaming(Context context) {
        send(context, "video_streaming", getVideoDuration());
    }

    public static String getVideoDuration() {
        return String.valueOf((PersistentManager.getVideoEndTime() - PersistentManager.getVideoStartTime()) / 1000);
    }

    /**
     * The URL is logged at INFO on the caller's thread before the request starts, so the log order
     * follows the call order; the values are joined without encoding, and a failed request only
     * logs an error.
     */
    private static void send(Context context, String event, String seconds) {
        String url = AppConfig.MAZ_REPORTING_URL + "?app=" + context.getPackageName() + "&event=" + event + "&duration=" + seconds;
        Log.i("MazReporting", url);
        new Thread(() -> {
            try {
                new URL(url).openStream().close();
            } catch (IOException e) {
                Log.e("MazReporting", url, e);
            }
        }).start();
    }
}
