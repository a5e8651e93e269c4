/*
 * Writes a zip archive from a single file or a whole directory tree. zip opens the output, then
 * either adds the one file under its own name or walks the tree recursively. Each file is copied
 * into its entry in 8 KB chunks.
 */
package com.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Zips a file, or a directory with everything in it (entry names relative to it), into dest.
     */
    public static void zip(String src, String dest) throws IOException {
        File source = new File(src);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(dest))) {
            if (source.isDirectory()) {
                // The prefix is empty, so the directory's own name is not part of any entry name.
                addChildren(out, source, "");
            } else {
                addFile(out, source, source.getName());
            }
        }
    }

    private static void addChildren(ZipOutputStream out, File dir, String prefix) throws IOException {
        File[] children = dir.listFiles();
        // listFiles returns null when dir cannot be listed; that directory is then skipped without
        // an error.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Empty subdirectories get no entry, since only files are ever added.
                addChildren(out, child, prefix + child.getName() + "/");
            } else {
                addFile(out, child, prefix + child.getName());
            }
        }
    }

    private static void addFile(ZipOutputStream out, File file, String name) throws IOException {
        // Each entry must be closed before the next putNextEntry, which is why closeEntry follows
        // the copy.
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        out.closeEntry();
    }
}
