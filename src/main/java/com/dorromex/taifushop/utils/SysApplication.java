package com.dorromex.taifushop.utils;

import android.app.Activity;
import android.app.Application;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The running Application. It holds the activities that were opened weakly, so that a finished one
 * can still be collected.
 */
public class SysApplication extends Application {

    private static SysApplication instance;
    private final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    public static SysApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }
}
