/*
 * Wraps one private SharedPreferences file in a lazily created singleton that reads and writes
 * int, string and boolean values by key. Every write goes through one shared editor: a put or
 * remove with commit false queues the change, and the next call with commit true writes all queued
 * changes at once and drops the editor, so the following write opens a fresh one. getInstance must
 * run before initDeviceAlias, which dereferences the static instance, and initDeviceAlias must run
 * before any read or write.
 */
package com.pelnolin.home2s.tutk.item;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceAlias {
    private SharedPreferences mPreferences;
    private static final String APP_PREFERENCE = "DeviceAlias";
    private SharedPreferences.Editor mEditor;

    private static DeviceAlias instance = null;

    public static DeviceAlias getInstance() {
        if (instance == null) {
            instance = new DeviceAlias();
        }
        return instance;
    }

    public static void initDeviceAlias(Context context) {
        instance.mPreferences = context.getSharedPreferences(APP_PREFERENCE,
                Context.MODE_PRIVATE);
        // Dropping the editor here discards any changes that were queued but not yet committed.
        instance.mEditor = null;
    }

    public boolean contains(String key)
    {
        return mPreferences.contains(key);
    }


    public int getInt(String key)
    {
        // A missing key reads as 0, the same as a stored 0; call contains to tell the two apart.
        return mPreferences.getInt(key, 0);
    }

    public void putInt(String key, int value, boolean commit) {
        if (mEditor == null)
        {
            mEditor = mPreferences.edit();
        }
        mEditor.putInt(key, value);

        if (commit) {
            // commit writes synchronously and returns whether it succeeded, but that result is not
            // used here.
            mEditor.commit();
            mEditor = null;
        }
    }

    public String getString(String key) {
        // A missing key yields the empty string.
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return mPreferences.getString(key, def);
    }

    public void putString(String key, String value, boolean commit) {
        if (mEditor == null)
        {
            mEditor = mPreferences.edit();
        }
        mEditor.putString(key, value);

        if (commit) {
            mEditor.commit();
            mEditor = null;
        }
    }

    public boolean getBoolean(String key, boolean def) {
        return mPreferences.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value, boolean commit) {
        if (mEditor == null)
        {
            mEditor = mPreferences.edit();
        }
        mEditor.putBoolean(key, value);

        if (commit) {
            mEditor.commit();
            mEditor = null;
        }
    }

    public void remove(String key, boolean commit) {
        if (mEditor == null)
        {
            mEditor = mPreferences.edit();
        }
        mEditor.remove(key);

        if (commit) {
            mEditor.commit();
            mEditor = null;
        }
    }
}
