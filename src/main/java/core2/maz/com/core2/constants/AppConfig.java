/*
 * Compile-time switches for the two reporting channels, and the endpoint that MazReporting puts in
 * front of every report query.
 */
package core2.maz.com.core2.constants;

public class AppConfig {
    public static final boolean IS_GA_USER_BEACONING = true;
    public static final boolean IS_MAZ_REPORTING = true;
    public static final String MAZ_REPORTING_URL = "http://localhost:8321/report";
}
