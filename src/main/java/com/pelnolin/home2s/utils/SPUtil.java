/*
 * Wraps one SharedPreferences file, opened in private mode by the two-argument constructor, with
 * typed read and write helpers. saveValue and getData pick the typed accessor from the runtime
 * class of the value, and saveEntity and getEntity store objects as Gson JSON strings through the
 * same String path. Every write uses commit, so it finishes on the calling thread before
 * returning. The no-argument constructor leaves preference null, so only allClear works on such an
 * instance.
 */
package com.pelnolin.home2s.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SPUtil {
    /**
     * Names of the seven preference files that allClear wipes.
     */
    public static String FILE_NAME_USER = "User";
    public static String FILE_NAME_YALE = "Yale";
    public static String FILE_NAME_ALARM = "Alarm";
    public static String FILE_NAME_WRL205 = "WRL205";
    public static String FILE_NAME_ACCOUNT = "Account";
    public static String FILE_NAME_NOTIFICATION = "Notification";
    public static String FILE_NAME_TIME_SCHEDULE = "TimeSchedule";

    private SharedPreferences preference;

    public SPUtil() { }

    public SPUtil(Context context, String filename) {
        preference = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
    }

    /**
     * 儲存資料到SharedPreference
     * @param key 儲存值的Key
     * @param t 值(支援型別: String, Integer, Boolean, Float, Long)
     */
    public <T> void saveValue(String key, T t) {
        SharedPreferences.Editor editor = preference.edit();

        // A value of any other type, or null, matches no branch, and nothing is written.
        if(t instanceof String ) {
            editor.putString(key, (String)t).commit();
        }
        else if(t instanceof Integer) {
            editor.putInt(key, (Integer)t).commit();
        }
        else if(t instanceof Boolean) {
            editor.putBoolean(key, (Boolean)t).commit();
        }
        else if(t instanceof Long) {
            editor.putLong(key, (Long)t).commit();
        }
        else if(t instanceof Float) {
            editor.putFloat(key, (Float)t).commit();
        }
    }

    /**
     * 從SharedPreference取值
     * @param key 儲存值的Key
     * @param t 預設值(同時作為回傳型別)
     * @return 回傳SharedPreference中的值，沒有值的情況下回傳預設值
     */
    public <T> T getData(String key, T t) {
        // The default must have the same type as the stored value; e.g. getData("n", 0) on a key
        // saved as a String makes SharedPreferences throw ClassCastException. A null default
        // returns null without reading.
        if(t instanceof String) {
            return (T) preference.getString(key, (String) t);
        }else if(t instanceof Integer) {
            return (T) Integer.valueOf(preference.getInt(key, (Integer) t));
        }else if(t instanceof Long) {
            return (T) Long.valueOf(preference.getLong(key, (Long) t));
        }else if(t instanceof Float) {
            return (T) Float.valueOf(preference.getFloat(key, (Float) t));
        }else if(t instanceof Boolean) {
            return (T) Boolean.valueOf(preference.getBoolean(key, (Boolean) t));
        }

        return t;
    }

    /**
     * 儲存Json型別的資料
     * @param key 儲存值的Key
     * @param object 需要儲存的物件，省略gson轉Json步驟
     */
    public void saveEntity(String key, Object object) {
        String json = new Gson().toJson(object);
        saveValue(key, json);
    }

    /**
     * 取出Json資料後直接轉換成物件回傳
     * @param key 儲存值得Key
     * @param clazz 設定物件型別值，省略gson轉物件步驟
     * @return 轉換後的物件
     */
    public Object getEntity(String key, Class clazz) {
        Gson gson = new Gson();
        // A missing key yields an empty string, which Gson turns into null rather than throwing.
        String json = preference.getString(key, "");
        return gson.fromJson(json, clazz);
    }

    /**
     * Use this overload for generic types such as a TypeToken of a List, which a Class cannot
     * express.
     */
    public Object getEntity(String key, Type type) {
        return new Gson().fromJson(preference.getString(key, ""), type);
    }

    public void remove(String key) {
        preference.edit().remove(key).commit();
    }

    public void clear() {
        preference.edit().clear().commit();
    }

    public void allClear(Context context) {
        // Reassigns the preference field while clearing, so afterwards this instance reads and
        // writes the TimeSchedule file, not the one it was opened with.
        preference = context.getSharedPreferences(SPUtil.FILE_NAME_USER, Context.MODE_PRIVATE);
        preference.edit().clear().commit();
        preference = context.getSharedPreferences(SPUtil.FILE_NAME_YALE, Context.MODE_PRIVATE);
        preference.edit().clear().commit();
        preference = context.getSharedPreferences(SPUtil.FILE_NAME_ALARM, Context.MODE_PRIVATE);
        preference.edit().clear().commit();
        preference = context.getSharedPreferences(SPUtil.FILE_NAME_WRL205, Context.MODE_PRIVATE);
        preference.edit().clear().commit();
        preference = context.getSharedPreferences(SPUtil.FILE_NAME_ACCOUNT, Context.MODE_PRIVATE);
        preference.edit().clear().commit();
        preference = context.getSharedPreferences(SPUtil.FILE_NAME_NOTIFICATION, Context.MODE_PRIVATE);
        preference.edit().clear().commit();
        preference = context.getSharedPreferences(SPUtil.FILE_NAME_TIME_SCHEDULE, Context.MODE_PRIVATE);
        preference.edit().clear().commit();
    }
}
