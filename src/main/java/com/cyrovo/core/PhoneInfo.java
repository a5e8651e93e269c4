package com.cyrovo.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Device and app facts: ids, version, battery, memory and CPU use.
 */
public class PhoneInfo {
    private static PhoneInfo mThis;
    private Context mContext;
    private String mDeviceID;
    private long mLastCpuTime;
    private long mLastWallTime;

    private PhoneInfo(Context context) {
        mContext = context;
        mDeviceID = String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        mLastCpuTime = Process.getElapsedCpuTime();
        mLastWallTime = SystemClock.elapsedRealtime();
    }

    public static synchronized void init(Context context) {
        if (mThis == null) {
            mThis = new PhoneInfo(context.getApplicationContext());
        }
    }

    public static PhoneInfo getInstance() {
        return mThis;
    }

    public String getDeviceID() {
        return mDeviceID;
    }

    /**
     * A UUID derived from the device id, so it stays the same across starts.
     */
    public String getUUID() {
        return UUID.nameUUIDFromBytes(mDeviceID.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public String getAppVersion() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Battery charge in percent, -1 when unknown.
     */
    public int getBatteryLevel() {
        Intent battery = mContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    /**
     * Percent of wall time this process spent on the CPU since the previous call.
     */
    public synchronized float getCPUProportion() {
        long cpu = Process.getElapsedCpuTime();
        long wall = SystemClock.elapsedRealtime();
        float proportion = wall == mLastWallTime ? 0 : (cpu - mLastCpuTime) * 100f / (wall - mLastWallTime);
        mLastCpuTime = cpu;
        mLastWallTime = wall;
        return proportion;
    }

    /**
     * Java heap in use by the app, in KB.
     */
    public long getUseInternalMemory() {
        Runtime runtime = Runtime.getRuntime();
        return (runtime.totalMemory() - runtime.freeMemory()) / 1024;
    }
}
