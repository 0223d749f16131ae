/*
 * Stores an object in the "objects" preferences file as Base64 text of its Java serialization, and
 * reads it back the same way.
 */
package com.welrabex.community.utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps a Serializable object in the shared preferences.
 */
public class SpUtil {

    private static final String NAME = "objects";

    public static Object getObj(Context context, String key) {
        String value = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
        if (value == null) {
            return null;
        }
        // Any failure to decode or deserialize, such as bad Base64 or a class that no longer
        // matches, returns null just as a missing key does, so callers cannot tell the two apart.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static void putObj(Context context, String key, Object obj) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(obj);
        } catch (Exception e) {
            // If serialization fails, for example on a field that is not Serializable, nothing is
            // written and the key keeps its old value.
            return;
        }
        // bytes is read only after try-with-resources has closed the stream, which flushes its
        // buffered data into bytes. apply() writes to disk in the background.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }
}
