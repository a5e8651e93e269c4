package com.cyrovo.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's SharedPreferences. All puts go to one shared editor, so values put without apply()
 * are written by the next apply()/commit() on it, or by {@link #commit()}.
 */
public class SharedStorage {
    private static SharedStorage mThis;
    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;

    private SharedStorage(Context context) {
        mPreferences = context.getSharedPreferences("SharedStorage", Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }

    public static synchronized void init(Context context) {
        if (mThis == null) {
            mThis = new SharedStorage(context.getApplicationContext());
        }
    }

    public static SharedStorage getInstance() {
        return mThis;
    }

    public SharedPreferences getValue() {
        return mPreferences;
    }

    public SharedPreferences.Editor putString(String key, String value) {
        return mEditor.putString(key, value);
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return mEditor.putBoolean(key, value);
    }

    public SharedPreferences.Editor putLong(String key, long value) {
        return mEditor.putLong(key, value);
    }

    public SharedPreferences.Editor remove(String key) {
        return mEditor.remove(key);
    }

    /**
     * Stores a Serializable object as Base64 of its Java serialization.
     */
    public SharedPreferences.Editor putObject(String key, Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            mEditor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            THLog.d(e);
        }
        return mEditor;
    }

    /**
     * The object put under the key, or null when there is none or it cannot be read.
     */
    public Object readObject(String key) {
        String value = mPreferences.getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            THLog.d(e);
            return null;
        }
    }

    public boolean commit() {
        return mEditor.commit();
    }
}
