/*
 * Lets a holder expose the TakePhoto instance it works with.
 */
package com.jph.takephoto.app;

import org.devio.takephoto.app.TakePhoto;

/**
 * 描述：takePhoto
 */
public interface ITakePhoto {
    TakePhoto getTakePhoto();
}
