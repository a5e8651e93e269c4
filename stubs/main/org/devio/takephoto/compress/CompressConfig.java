// Stand-in for TakePhoto 4.1's CompressConfig: compression to the limits of a LubanOptions.
package org.devio.takephoto.compress;

import org.devio.takephoto.model.LubanOptions;

import java.io.Serializable;

public class CompressConfig implements Serializable {
    private final LubanOptions lubanOptions;

    private CompressConfig(LubanOptions lubanOptions) {
        this.lubanOptions = lubanOptions;
    }

    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options);
    }

    public LubanOptions getLubanOptions() {
        return lubanOptions;
    }

    /** The stand-in never deletes the raw image, so it is always kept. */
    public void enableReserveRaw(boolean reserveRaw) {
    }
}
