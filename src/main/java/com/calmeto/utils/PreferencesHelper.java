/*
 * Keeps settings in one private SharedPreferences file: objects under their class's full name as
 * Base64 text of their Java serialization, and plain strings under the caller's keys. init must
 * run before any other method, because prefs() reads the static context that init sets. Both kinds
 * of entry share the file, so a string key equal to a class name overwrites that object.
 */
package com.calmeto.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Stored settings. An object is kept once per class, Java-serialized and Base64-encoded; a string
 * is kept under its key. The application sets the context at start.
 */
public class PreferencesHelper {

    private static final String NAME = "preferences_helper";
    private static Context context;

    public static void init(Context appContext) {
        // Keeping the application context rather than the one passed in avoids holding an activity
        // in a static field.
        context = appContext.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(Object obj) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            out.close();
            // The key comes from the runtime class, so a subclass instance is stored under its own
            // name and getData with the parent class will not find it.
            prefs().edit().putString(obj.getClass().getName(), Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot store " + obj.getClass().getName(), e);
        }
    }

    /**
     * Returns null if nothing is stored for the class or the stored object cannot be read.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getData(Class<T> cls) {
        String text = prefs().getString(cls.getName(), null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            try {
                return (T) in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static void remove(Class<?> cls) {
        prefs().edit().remove(cls.getName()).apply();
    }

    public static void saveData(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getData(String key) {
        return prefs().getString(key, null);
    }
}
