/*
 * Robolectric test that runs the app with its lifecycle observer and opens an activity. It starts,
 * cancels and restarts the video beacon, then backgrounds the activity and advances the main
 * looper by 90 seconds. Finally it checks the INFO report lines and the analytics log.
 */
package core2.maz.com.core2.utills;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import core2.maz.com.core2.Core2Application;

@RunWith(RobolectricTestRunner.class)
@Config(application = Core2Application.class)
public class AppLifecycleObserverTest {
    @Test
    public void foregroundVideoAndBackgroundAreReported() throws Exception {
        // Registers the process lifecycle provider so that ProcessLifecycleOwner dispatches events
        // in the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        var activity = Robolectric.buildActivity(Activity.class).setup();
        AppLifecycleObserver.startVideoBeaconing();
        Thread.sleep(1000);
        AppLifecycleObserver.cancelVideoStreamingBeacon();
        AppLifecycleObserver.startVideoBeaconing();
        activity.pause().stop();
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        String reports = ShadowLog.getLogsForTag("MazReporting").stream().filter(item -> item.type == Log.INFO)
                .map(item -> item.msg).collect(Collectors.joining(" "));
        // Expects exactly three INFO reports in this order: active_user with 0, video_streaming
        // with a single digit, and app_usage with a single non-zero digit.
        assertEquals(true, reports.matches(
                "\\S*active_user&duration=0 \\S*video_streaming&duration=\\d \\S*app_usage&duration=[1-9]"));
        // Only one analytics screen view may be logged across the whole run.
        assertEquals(1, ShadowLog.getLogsForTag("GoogleAnalytics").size());
    }
}
