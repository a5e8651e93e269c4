// Stand-in for TakePhoto 4.1's TResult: the images of one pick.
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
