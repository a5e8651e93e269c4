/*
 * Builds a rounded, single-colour GradientDrawable through a Builder that stores a colour and
 * corner radius and applies both in create.
 */
package com.cyrovo.healthbase.view;

import android.graphics.drawable.GradientDrawable;

public class DialogBackgroud extends GradientDrawable {
    public static class Builder {
        /**
         * Fields that are never set stay 0, which gives a transparent drawable with square
         * corners.
         */
        private int bgColor;
        private int radian;

        public Builder setBgColor(int colorValue) {
            this.bgColor = colorValue;
            return this;
        }

        public Builder setRadian(int radian) {
            this.radian = radian;
            return this;
        }

        public DialogBackgroud create() {
            DialogBackgroud dialogBackgroud = new DialogBackgroud();
            dialogBackgroud.setCornerRadius(this.radian);
            dialogBackgroud.setColor(bgColor);
            // Both gradient stops use the same colour, so the fill is one solid colour.
            dialogBackgroud.setColors(new int[]{bgColor,bgColor});
            return dialogBackgroud;
        }
    }
}
