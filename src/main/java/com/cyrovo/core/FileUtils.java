/*
 * Small file helpers: make a directory, copy a file, delete a file tree recursively, and get the
 * app cache path through StorageUtils.
 */
package com.cyrovo.core;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Creates any missing parent directories too.
     */
    public static void checkDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static boolean copyFile(String from, String to) {
        // Try-with-resources closes both streams even when the copy fails part way.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // False on any IOException, which is logged; the target file may then be partly
            // written.
            return true;
        } catch (IOException e) {
            THLog.d(e);
            return false;
        }
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static void deleteFile(File file) {
        // listFiles gives null for a plain file, so the recursion stops there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Deleted after its children, because a directory must be empty before it can be deleted.
        file.delete();
    }

    public static String getAppCacheDir(Context context) {
        return StorageUtils.getCacheDirectory(context).getPath();
    }
}
