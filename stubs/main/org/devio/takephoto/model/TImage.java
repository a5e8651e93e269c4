// Stand-in for TakePhoto 4.1's TImage: one picked image; the compressed path is the original path
// when no compression was needed.
package org.devio.takephoto.model;

public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
