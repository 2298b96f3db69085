/*
 * Wraps one private SharedPreferences file chosen by name. It offers typed get/save overloads and
 * stores any other object as JSON through the shared Gson. Every write opens its own editor and
 * calls apply, so separate calls are not batched together; editor() lets a caller group several
 * changes. Doubles are kept as strings, which get(String, double) parses back.
 */
package app.common.pref;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.common.JsonUtils;

import java.lang.reflect.Type;

/**
 * <p>
 * SharedPreference 封装类
 */
public class SharedPrefs {

    private SharedPreferences mSharePref;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SharedPrefs(@NonNull Context context, @NonNull String preName) {
        // Each distinct preName maps to its own file, and MODE_PRIVATE keeps it readable only by
        // this app.
        mSharePref = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
    }

    /**
     * 清理数据
     */
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void clear() {
        SharedPreferences.Editor editor = editor();
        editor.clear();
        editor.apply();
    }

    /**
     * 获取 Editor
     */
    public
    SharedPreferences.Editor editor() {
        // Each call returns a fresh editor whose changes take effect only once the caller applies
        // or commits it.
        return mSharePref.edit();
    }

    /**
     * double 以字符串形式保存
     */
    public double get(String key, double def) {
        // If the key holds a non-string value, getString throws ClassCastException. A non-numeric
        // string makes parseDouble throw NumberFormatException.
        String value = mSharePref.getString(key, null);
        return value == null ? def : Double.parseDouble(value);
    }

    /**
     * @see SharedPreferences#getFloat(String, float)
     */
    public float get(String key, float def) {
        return mSharePref.getFloat(key, def);
    }

    /**
     * @see SharedPreferences#getInt(String, int)
     */
    public int get(String key, int def) {
        return mSharePref.getInt(key, def);
    }

    /**
     * @see SharedPreferences#getLong(String, long)
     */
    public long get(String key, long def) {
        return mSharePref.getLong(key, def);
    }

    /**
     * @see SharedPreferences#getString(String, String)
     */
    public String get(String key, String def) {
        return mSharePref.getString(key, def);
    }

    /**
     * @see SharedPreferences#getBoolean(String, boolean)
     */
    public boolean get(String key, boolean def) {
        return mSharePref.getBoolean(key, def);
    }

    /**
     * 按类型读取, 基本类型直接解析, 其余类型用 Gson 解析
     */
    public <T> T getObject(String key, Type type) {
        T t = null;
        // Passing null as the default selects the String overload, because null cannot match a
        // primitive parameter. A missing key gives null.
        String json = get(key, null);
        // A missing key and an empty value both fall through and return null; an empty value is
        // what saveObject writes when serialization fails.
        if (!TextUtils.isEmpty(json)) {
            try {
                // Scalar types are parsed from the raw text, not as JSON, so a value written by
                // save(String, String) as "42" reads back as 42 for int.class. Boolean.valueOf
                // never throws, and any text other than "true" gives false.
                if (String.class.equals(type)) {
                    t = (T) json;
                } else if (Void.class.equals(type)) {
                    t = null;
                } else if (Boolean.class.equals(type) || boolean.class.equals(type)) {
                    t = (T) Boolean.valueOf(json);
                } else if (Integer.class.equals(type) || int.class.equals(type)) {
                    t = (T) Integer.valueOf(json);
                } else if (Long.class.equals(type) || long.class.equals(type)) {
                    t = (T) Long.valueOf(json);
                } else if (Float.class.equals(type) || float.class.equals(type)) {
                    t = (T) Float.valueOf(json);
                } else if (Double.class.equals(type) || double.class.equals(type)) {
                    t = (T) Double.valueOf(json);
                } else {
                    // Every other type is parsed as JSON with the shared Gson and its null
                    // defaults. A generic Type, such as one for a List of some class, works here.
                    t = JsonUtils.gson.fromJson(json, type);
                }
            } catch (Exception e) {
                // Parse failures, such as "abc" for int.class, are printed and the method returns
                // null. Because the cast to T is unchecked, a type that doesn't match T only fails
                // at the caller's assignment.
                e.printStackTrace();
            }
        }
        return t;
    }

    /**
     * @see SharedPreferences.Editor#remove(String)
     */
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void remove(String key) {
        SharedPreferences.Editor editor = editor();
        editor.remove(key);
        editor.apply();
    }

    /**
     * @see SharedPreferences.Editor#remove(String)
     */
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void remove(String... keys) {
        SharedPreferences.Editor editor = editor();
        // All keys are removed through one editor and one apply.
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * double 以字符串形式保存
     */
    public void save(String key, double value) {
        SharedPreferences.Editor edit = editor();
        // String.valueOf gives the shortest text that parses back to the same double, so 0.1 is
        // stored as "0.1" and read back exactly.
        edit.putString(key, String.valueOf(value));
        edit.apply();
    }

    /**
     * @see SharedPreferences.Editor#putFloat(String, float)
     */
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void save(String key, float value) {
        SharedPreferences.Editor edit = editor();
        edit.putFloat(key, value);
        edit.apply();
    }

    /**
     * @see SharedPreferences.Editor#putInt(String, int)
     */
    @SuppressLint("NewApi")
    public void save(String key, int value) {
        SharedPreferences.Editor edit = editor();
        edit.putInt(key, value);
        edit.apply();
    }

    /**
     * @see SharedPreferences.Editor#putLong(String, long)
     */
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void save(String key, long value) {
        SharedPreferences.Editor edit = editor();
        edit.putLong(key, value);
        edit.apply();
    }

    /**
     * @see SharedPreferences.Editor#putString(String, String)
     */
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void save(String key, String value) {
        SharedPreferences.Editor edit = editor();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * @see SharedPreferences.Editor#putBoolean(String, boolean)
     */
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void save(String key, boolean value) {
        SharedPreferences.Editor edit = editor();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * 以 json 保存对象, 序列化失败时保存空字符串
     */
    @SuppressLint("NewApi")
    public void saveObject(String key, Object value) {
        String json = "";
        try {
            // A null value serializes to the text "null". getObject does not treat that as empty,
            // so it passes it on, and for String.class it returns the text "null".
            json = JsonUtils.gson.toJson(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Even after a failure, "" is written and replaces any earlier value, so getObject then
        // returns null.
        SharedPreferences.Editor editor = editor();
        editor.putString(key, json);
        editor.apply();
    }

}
