/*
 * Pairs a File with a privacy flag; until set, getFile returns null and isPrivate returns false.
 */
package com.cyrovo.healthbase.bean.request;

import java.io.File;

public class UpdateImageRequest {
    private File file;
    private boolean isPrivate;

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
