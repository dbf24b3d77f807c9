// Replacement for MMKV, whose native library can't load in a JVM, written from AccountManager's calls:
// a key-value store kept as JSON in <files dir>/mmkv/mmkv.default, written through on every encode.
// Java, so that Kotlin callers see platform types as with the real library.
package com.tencent.mmkv;

import android.content.Context;
import android.util.AtomicFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class MMKV {
    private static File rootDir;
    private static MMKV defaultInstance;

    private final AtomicFile file;
    private JSONObject data;

    private MMKV(File file) {
        this.file = new AtomicFile(file);
        try {
            data = new JSONObject(new String(this.file.readFully(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            data = new JSONObject();
        }
    }

    /** Sets the store's folder under the app's files dir and returns its path. */
    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        }
        return defaultInstance;
    }

    public synchronized boolean encode(String key, String value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new JSONArray(value));
    }

    public synchronized String getString(String key, String defaultValue) {
        return data.has(key) ? data.optString(key) : defaultValue;
    }

    public synchronized Set<String> getStringSet(String key, Set<String> defaultValue) {
        JSONArray array = data.optJSONArray(key);
        if (array == null) {
            return defaultValue;
        }
        Set<String> set = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            set.add(array.optString(i));
        }
        return set;
    }

    /** Stores the value (null removes the key) and writes the whole store to disk. */
    private boolean put(String key, Object value) {
        FileOutputStream out = null;
        try {
            data.put(key, value);
            out = file.startWrite();
            out.write(data.toString().getBytes(StandardCharsets.UTF_8));
            file.finishWrite(out);
            return true;
        } catch (IOException | JSONException e) {
            if (out != null) {
                file.failWrite(out);
            }
            return false;
        }
    }
}
