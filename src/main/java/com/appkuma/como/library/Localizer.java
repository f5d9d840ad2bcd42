/*
 * Looks up a string resource in a requested language without changing the app's own locale, by
 * building a configuration context on every call.
 */
package com.appkuma.como.library;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Gives the app's strings in a chosen language. A key "@name" names the string resource name.
 */
public class Localizer {

    private Context context;

    public Localizer(Context context) {
        this.context = context;
    }

    public String getString(String language, String key) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        Resources resources = context.createConfigurationContext(config).getResources();
        // substring(1) drops the "@"; an empty key throws, and an unknown name gives id 0, which
        // getString rejects.
        return resources.getString(resources.getIdentifier(key.substring(1), "string", context.getPackageName()));
    }
}
