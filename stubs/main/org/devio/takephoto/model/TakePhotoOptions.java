// Stand-in for TakePhoto 4.1's TakePhotoOptions. The stand-in's picker is always the system one
// and images are taken as they are, so neither choice changes anything.
package org.devio.takephoto.model;

public class TakePhotoOptions {

    public static class Builder {

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            return this;
        }

        public TakePhotoOptions create() {
            return new TakePhotoOptions();
        }
    }
}
