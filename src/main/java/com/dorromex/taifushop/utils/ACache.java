/*
 * Stores each entry as a file in the ACache folder under the app's cache directory, named by the
 * key's hashCode. A string is written after a first line holding its expiry time in milliseconds,
 * which getAsString checks, deleting the entry once that time has passed. An object is written
 * with Java serialization and has no expiry. Write and read failures are swallowed, so a failed
 * put leaves the old file and a failed get returns null.
 */
package com.dorromex.taifushop.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small disk cache of strings and objects, one file a key; a string may be kept for a number of
 * seconds only.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // Creates the folder on first use. The result is not checked, so a later write that cannot
        // open its file is dropped silently.
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        put(key, value, -1);
    }

    /** Keeps the value for saveTime seconds; a negative time keeps it for good. */
    public void put(String key, String value, int saveTime) {
        // Expiry as a wall-clock time in milliseconds: saveTime 60 at now 1000000 gives 1060000. A
        // negative saveTime gives Long.MAX_VALUE, which never passes.
        long until = saveTime < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + saveTime * 1000L;
        write(key, (until + "\n" + value).getBytes());
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        if (data == null) return null;
        String text = new String(data);
        int cut = text.indexOf('\n');
        // An entry with no header line, or with an expiry before now, counts as gone: the file is
        // deleted and null is returned.
        if (cut < 0 || Long.parseLong(text.substring(0, cut)) < System.currentTimeMillis()) {
            remove(key);
            return null;
        }
        // Everything after the first newline, so a value that contains newlines comes back whole.
        return text.substring(cut + 1);
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // Nothing is written when serialization fails, so any earlier value for the key stays.
            return;
        }
        write(key, bytes.toByteArray());
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            // Bad data and missing classes both end here, so any failure reads as a miss.
            return null;
        }
    }

    public boolean remove(String key) {
        // False when there was no file to delete.
        return file(key).delete();
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    private void write(String key, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(data);
        } catch (IOException ignored) {
        }
    }

    private byte[] read(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        byte[] data = new byte[(int) f.length()];
        try (FileInputStream in = new FileInputStream(f)) {
            int n = 0;
            while (n < data.length) n += in.read(data, n, data.length - n);
            return data;
        } catch (IOException e) {
            return null;
        }
    }
}
