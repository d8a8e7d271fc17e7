/*
 * In-memory static store of app-usage and video start and end times in epoch milliseconds, shared
 * by the beacons that write end times and by MazReporting, which reads them. Values start at 0 and
 * are lost when the process ends.
 */
package core2.maz.com.core2.managers;

public class PersistentManager {
    private static String eventAction;
    /**
     * Usage tracking must set this before the first AppUsageBeacon expiry, or the reported
     * duration counts from 0.
     */
    private static long appUsageStartTime;
    private static long appUsageEndTime;
    private static long videoStartTime;
    private static long videoEndTime;

    public static void setEventAction(String action) {
        eventAction = action;
    }

    public static void setAppUsageStartTime(long time) {
        appUsageStartTime = time;
    }

    public static void setAppUsageEndTime(long time) {
        appUsageEndTime = time;
    }

    public static void setVideoStartTime(long time) {
        videoStartTime = time;
    }

    public static void setVideoEndTime(long time) {
        videoEndTime = time;
    }

    public static long getAppUsageStartTime() {
        return appUsageStartTime;
    }

    public static long getAppUsageEndTime() {
        return appUsageEndTime;
    }

    public static long getVideoStartTime() {
        return videoStartTime;
    }

    public static long getVideoEndTime() {
        return videoEndTime;
    }
}
