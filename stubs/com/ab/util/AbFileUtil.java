// Stand-in for AndBase's AbFileUtil (library not served): the app's download, image and log folders
// under its own storage, created when missing, and a recursive delete.
package com.ab.util;

import android.content.Context;

import java.io.File;

public class AbFileUtil {

    public static String getCacheDownloadDir(Context context) {
        return dir(context, "download/cache");
    }

    public static String getImageDownloadDir(Context context) {
        return dir(context, "download/image");
    }

    public static String getLogRootDir(Context context) {
        return dir(context, "log");
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** The folder's path, or "" when it cannot be made. */
    private static String dir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        return dir.isDirectory() || dir.mkdirs() ? dir.getAbsolutePath() : "";
    }
}
