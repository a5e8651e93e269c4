// Stand-in for TakePhoto 4.1's CropOptions: the aspect ratio of a crop. Cropping is always done
// in-process here, so the own-crop choice changes nothing.
package org.devio.takephoto.model;

import java.io.Serializable;

public class CropOptions implements Serializable {
    private int aspectX;
    private int aspectY;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
