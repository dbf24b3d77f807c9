/*
 * Strings are stored as UTF-8 bytes and Serializable values through Java serialization, each in
 * one file named from its key under a fixed cache subdirectory. Both put overloads end in write,
 * and both getters go through read, which yields null for a missing or unreadable file.
 * IOExceptions never reach the caller.
 */
package com.galdalio.lib_framework.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * Small key/value file cache: one file per key under the app's cache dir. A missing key reads as
 * null.
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        write(key, value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A value whose static type is String takes the UTF-8 overload above, so it must be read back
     * with getAsString, not getAsObject.
     */
    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // When serialization fails nothing is written, so any earlier value for the key stays.
            return;
        }
        write(key, bytes.toByteArray());
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal; for example, key "a" becomes file 97.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    private void write(String key, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(data);
        } catch (IOException ignored) {
        }
    }

    private byte[] read(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        // The buffer is sized from the file length so readFully fills it exactly; if the file
        // shrank, the resulting EOFException returns null.
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
            return data;
        } catch (IOException e) {
            return null;
        }
    }
}
