package com.dorromex.taifushop.utils;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;
import java.util.List;

/**
 * The running Application, which keeps the activities that were opened.
 */
public class SysApplication extends Application {

    private static SysApplication instance;
    private final List<Activity> activities = new LinkedList<>();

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
