/*
 * Reads one entry of the app's manifest meta-data and returns it as a string.
 */
package com.norriria.usrcck.units;

import android.content.Context;
import android.content.pm.PackageManager;

public class BstConfig {

    /**
     * The application meta-data value under key, as text (a numeric value too), or null if unset.
     */
    public static String getStringMeta(Context context, String key)
            throws PackageManager.NameNotFoundException {
        // Fetches ApplicationInfo with GET_META_DATA on every call, using the context's own
        // package name.
        Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA).metaData.get(key);
        return value == null ? null : value.toString();
    }
}
