/*
 * Loads a bundled asset file into one string.
 */
package com.norriria.usrcck.util;

import android.content.Context;

import java.io.IOException;
import java.util.Scanner;

public class AssetsUtils {

    /** The whole asset fileName as UTF-8 text. */
    public static String readAssetsString(Context context, String fileName) throws IOException {
        try (Scanner scanner = new Scanner(context.getAssets().open(fileName), "UTF-8")) {
            // The \A delimiter matches only the start of input, so next() returns everything; an
            // empty asset makes next() throw.
            return scanner.useDelimiter("\\A").next();
        }
    }
}
