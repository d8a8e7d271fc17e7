/*
 * Attaches an AppLifecycleObserver, built with this application as its context, to the
 * process-wide lifecycle once super.onCreate has finished the base setup.
 */
package core2.maz.com.core2;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import core2.maz.com.core2.utills.AppLifecycleObserver;

public class Core2Application extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this));
    }
}
