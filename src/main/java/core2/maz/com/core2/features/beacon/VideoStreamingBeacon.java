/*
 * Repeating countdown for video playback: each time it expires it records the video end time,
 * reports the elapsed video seconds and starts over until cancelled.
 */
package core2.maz.com.core2.features.beacon;

import android.content.Context;
import android.os.CountDownTimer;

import core2.maz.com.core2.features.tracking.MazReporting;
import core2.maz.com.core2.managers.PersistentManager;

public class VideoStreamingBeacon extends CountDownTimer {
    private final Context context;

    public VideoStreamingBeacon(long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // This is set before reportVideoStreaming, so getVideoDuration sees this expiry and not
        // the previous one.
        PersistentManager.setVideoEndTime(System.currentTimeMillis());
        MazReporting.reportVideoStreaming(context);
        start();
    }
}
