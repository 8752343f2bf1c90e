package com.lorvera.missing;

import android.app.Activity;
import android.app.Application;

import com.lorvera.missing.di.ApplicationComponent;
import com.lorvera.missing.di.DaggerApplicationComponent;
import com.lorvera.missing.di.NetworkModule;

/**
 * The application: builds the Dagger component that injects every screen, keeps itself in a static
 * field for code without a Context (NetworkModule, StorageUtil) and remembers the screen in front
 * (set by ExplorationModeActivity, read by MyFirebaseMessagingService).
 */
public class MissingApplication extends Application {
    public static MissingApplication instance;

    private ApplicationComponent applicationComponent;

    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationComponent = DaggerApplicationComponent.builder().networkModule(new NetworkModule()).build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }
}
