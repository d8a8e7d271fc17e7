/*
 * Repeating countdown that logs a User Activity Beacon screen view each time it expires.
 */
package core2.maz.com.core2.features.beacon;

import android.os.CountDownTimer;

import core2.maz.com.core2.features.analytics.GoogleAnalyaticHandler;

public class UserActivityBeacon extends CountDownTimer {
    public UserActivityBeacon(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        GoogleAnalyaticHandler.logScreenView("User Activity Beacon", "");
        // Restarting from onFinish turns the one-shot timer into a repeating one with the same
        // duration.
        start();
    }
}
