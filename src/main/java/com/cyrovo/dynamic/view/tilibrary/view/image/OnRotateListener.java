/*
 * Callback interface receiving a rotation in degrees and a pivot point.
 */
package com.cyrovo.dynamic.view.tilibrary.view.image;

interface OnRotateListener {
    void onRotate(float degree,float px,float py);
}
