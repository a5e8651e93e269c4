/*
 * Tracks the device position as a process-wide singleton. init must run once with the Application
 * before getInstance returns anything, and start then registers for updates from the enabled
 * providers. start seeds the shared MyLocation with the newest last-known fix. Each
 * onLocationChanged writes latitude and longitude at once, then fills city and province from a
 * Geocoder lookup on a new thread. Callers of getMyLocation get the same object each time, so they
 * may see new coordinates before the matching city and province arrive.
 */
package com.gaode.map;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.cyrovo.core.THLog;

import java.util.List;
import java.util.Locale;

/**
 * The device location from Android's LocationManager. While started it follows every enabled
 * provider; getMyLocation gives the latest fix (the last known one until a new fix comes).
 */
public class LocationMapUtils implements LocationListener {
    /**
     * Null until init has run, so getInstance returns null before then.
     */
    private static LocationMapUtils mThis;
    private Context mContext;
    private LocationManager mLocationManager;
    /**
     * One instance shared by every caller of getMyLocation; its fields are overwritten in place.
     */
    private final MyLocation mMyLocation = new MyLocation();

    public static class MyLocation {
        /**
         * volatile so values written on the geocoder thread or the main looper are visible to
         * other threads; the four fields are still not updated as one unit.
         */
        volatile double latitude;
        volatile double longitude;
        volatile String city;
        volatile String province;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }
    }

    /**
     * synchronized together with the null check, so concurrent calls create only one instance;
     * later calls do nothing, even with another Application.
     */
    public static synchronized void init(Application application) {
        if (mThis == null) {
            mThis = new LocationMapUtils();
            mThis.mContext = application;
            mThis.mLocationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        }
    }

    public static LocationMapUtils getInstance() {
        return mThis;
    }

    public void start(Context context) {
        try {
            Location last = null;
            // getProviders(true) lists only enabled providers; a provider enabled later is not
            // picked up until start runs again.
            for (String provider : mLocationManager.getProviders(true)) {
                Location location = mLocationManager.getLastKnownLocation(provider);
                // Keeps the fix with the largest getTime, e.g. gps at 1000 and network at 2000
                // leaves the network fix.
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
                // Minimum interval 60 * 1000 ms and minimum distance 0 m; callbacks run on the
                // main looper.
                mLocationManager.requestLocationUpdates(provider, 60 * 1000, 0, this, Looper.getMainLooper());
            }
            // Fills the shared fields right away instead of waiting for the first update.
            if (last != null) {
                onLocationChanged(last);
            }
        } catch (SecurityException e) {
            THLog.d(e);
        }
    }

    public void stop() {
        // Unregisters this listener from every provider it was registered with.
        mLocationManager.removeUpdates(this);
    }

    public MyLocation getMyLocation() {
        return mMyLocation;
    }

    @Override
    public void onLocationChanged(final Location location) {
        mMyLocation.latitude = location.getLatitude();
        mMyLocation.longitude = location.getLongitude();
        // With no geocoder, city and province keep their last values, which are null if never set.
        if (!Geocoder.isPresent()) {
            return;
        }
        // The address lookup may use the network, so it runs off the calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Locale.CHINA sets the language of the returned address fields; maxResults 1
                    // asks for a single address.
                    List<Address> addresses = new Geocoder(mContext, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        mMyLocation.city = addresses.get(0).getLocality();
                        mMyLocation.province = addresses.get(0).getAdminArea();
                    }
                } catch (Exception e) {
                    THLog.d(e);
                }
            }
        }).start();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
