package com.dorromex.taifushop.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored values by type: a Boolean value (or default) is kept as a boolean, anything else as text.
 * Uses the same file as PreferencesUtils, so both see the same keys (e.g. "token").
 */
public class SharedPreferencesUtils {

    public static void setParam(Context context, String key, Object value) {
        SharedPreferences.Editor editor = PreferencesUtils.get(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = PreferencesUtils.get(context);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }
}
