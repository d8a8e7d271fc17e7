/*
 * Writes each screen view as one INFO log line under the GoogleAnalytics tag; an empty class name
 * leaves a trailing space.
 */
package core2.maz.com.core2.features.analytics;

import android.util.Log;

// Stand-in for analytics: screen views go to the log.
public class GoogleAnalyaticHandler {
    public static void logScreenView(String screenName, String screenClass) {
        Log.i("GoogleAnalytics", "screen_view " + screenName + " " + screenClass);
    }
}
