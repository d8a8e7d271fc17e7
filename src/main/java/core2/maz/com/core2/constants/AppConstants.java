/*
 * Shared beacon interval constants, plus one mutable static counter, subscriberCall, which starts
 * at zero.
 */
package core2.maz.com.core2.constants;

public class AppConstants {
    public static int subscriberCall;
    public static final int APP_USAGE_BEACON_TIME = 60;
    public static final int VIDEO_STREAMING_BEACON_TIME = 60;
}
