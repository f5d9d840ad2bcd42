/*
 * Creates the single shared Localizer once the process starts; the static field stays null until
 * onCreate runs.
 */
package com.appkuma.como.library;

import android.app.Application;

/**
 * The application. It makes the localizer that the pages read their labels from.
 */
public class App extends Application {

    public static Localizer localizer;

    @Override
    public void onCreate() {
        super.onCreate();
        localizer = new Localizer(this);
    }
}
