/*
 * Declares an empty configuration class with no fields or methods.
 */
package com.cyrovo.image;

public class ImageConfig {
}
