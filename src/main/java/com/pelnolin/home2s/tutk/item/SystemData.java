/*
 * Wraps the app's private SharedPreferences file "AppPref" in a process-wide singleton with typed
 * get and put helpers. initSystemData must run before any read or write. getInstance alone creates
 * an object with no preferences, and every accessor then throws. Put calls share a single pending
 * editor.
 */
package com.pelnolin.home2s.tutk.item;

import android.content.Context;
import android.content.SharedPreferences;

public class SystemData {
    public static final boolean debug = false;

    private static final String APP_PREFERENCE = "AppPref";


    private static SystemData instance;
    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Returns the instance from initSystemData. If none exists, it creates a bare one whose
     * preferences are null.
     */
    public static SystemData getInstance() {
        if (instance == null)
            instance = new SystemData();
        return instance;
    }
    /**
     * Replaces any previous instance, so edits that were put but not committed on the old one are
     * dropped.
     */
    public static void initSystemData(Context c) {
        instance = new SystemData();
        instance.mPreferences = c.getSharedPreferences(APP_PREFERENCE, Context.MODE_PRIVATE);
        instance.mEditor = null;
    }
    public static void unInit() {
        instance = null;
    }

    public static boolean test1 = false;

    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    public int getInt(String key) {
        return mPreferences.getInt(key, 0);
    }
    /**
     * Writes go to a pending editor created on first use. With commit false the value just stays
     * queued; the next call with commit true commits every queued change at once and drops the
     * editor. This pattern is shared by each put and remove method.
     */
    public void putInt(String key, int value, boolean commit) {
        if (mEditor == null)
            mEditor = mPreferences.edit();
        mEditor.putInt(key, value);
        if (commit) {
            mEditor.commit();
            mEditor = null;
        }
    }
    public String getString(String key) {
        return getString(key, "");
    }
    public String getString(String key, String value) {
        return mPreferences.getString(key, value);
    }
    public void putString(String key, String value, boolean commit){
        if (mEditor == null)
            mEditor = mPreferences.edit();
        mEditor.putString(key, value);
        if (commit) {
            mEditor.commit();
            mEditor = null;
        }
    }
    public boolean getBoolean(String key, boolean value) {
        return mPreferences.getBoolean(key, value);
    }
    public void putBoolean(String key, boolean value, boolean commit){
        if (mEditor == null)
            mEditor = mPreferences.edit();
        mEditor.putBoolean(key, value);
        if (commit) {
            mEditor.commit();
            mEditor = null;
        }
    }
    /**
     * Editor.remove deletes the key whatever type its value has, not only booleans.
     */
    public void removeBoolean(String key, boolean commit){
        if (mEditor == null)
            mEditor = mPreferences.edit();
        mEditor.remove(key);
        if (commit) {
            mEditor.commit();
            mEditor = null;
        }
    }
}
