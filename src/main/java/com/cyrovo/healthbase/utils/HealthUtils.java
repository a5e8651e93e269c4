/*
 * Translates an integer health record type from 1 to 7 into its display name and unit string
 * resource using the given Context. Both methods share the same type numbering, so a new type
 * needs a case in each; any other value yields an empty string.
 */
package com.cyrovo.healthbase.utils;

import android.content.Context;

import com.cyrovo.healthbase.R;

public class HealthUtils {

    /**
     * Example: type 3 gives the bpm string, and types 5 and 6 both give cm.
     */
    public static String getUnit(Context context, int type) {
        String unit = "";
        switch (type) {
            case 1:
                unit = context.getString(R.string.bpUnit);
                break;
            case 2:
                unit = context.getString(R.string.mmolL);
                break;
            case 3:
                unit = context.getString(R.string.bpm);
                break;
            case 4:
                unit = context.getString(R.string.degreeCelsius);
                break;
            case 5:
                unit = context.getString(R.string.cm);
                break;
            case 6:
                unit = context.getString(R.string.cm);
                break;
            case 7:
                unit = context.getString(R.string.hour);
                break;
        }
        return unit;
    }

    /**
     * Names follow the same numbering as getUnit, so type 3 pairs the heartRate name with the bpm
     * unit, and type 7 pairs sleep with hour.
     */
    public static String getName(Context context, int type) {
        String name = "";
        switch (type) {
            case 1:
                name = context.getString(R.string.bloodPressure);
                break;
            case 2:
                name = context.getString(R.string.bloodSugar);
                break;
            case 3:
                name = context.getString(R.string.heartRate);
                break;
            case 4:
                name = context.getString(R.string.bt);
                break;
            case 5:
                name = context.getString(R.string.weight);
                break;
            case 6:
                name = context.getString(R.string.waistline);
                break;
            case 7:
                name = context.getString(R.string.sleep);
                break;
        }
        return name;
    }
}
