/*
 * Tracks the device position through LocationManager and turns the latest fix into a sub-locality
 * name. The constructor stores the activity and manager statically, and when GPS is on it seeds
 * lastLocation from the best enabled provider and registers locationListener for GPS updates. Each
 * listener callback overwrites the static lastLocation, then notifies the instance's callback,
 * after which getLocalCity can reverse-geocode that fix. A newer helper replaces the shared
 * activity and manager for every instance.
 */
package app.location;

import app.ui.callback.CityLocationCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

@SuppressLint("MissingPermission")
public class LocationHelper {
    /**
     * Static, so getLocalCity and every listener use whichever activity the latest constructor
     * stored.
     */
    public static Activity activity;
    public static LocationManager locationManager;
    public static Location lastLocation;

    /**
     * Optional, but when set it must be a CityLocationCallback, since each notification casts to
     * that type.
     */
    public LocationHelper.LocationCallback callback;
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

            // Stored before notifying so the callback already sees the new fix through
            // getLocalCity.
            LocationHelper.lastLocation = location;
            LocationHelper.LocationCallback callback = LocationHelper.this.callback;
            if (callback != null) {
                ((CityLocationCallback) callback).onCityLocated();
            }

            Log.d("ZyRunFragment", "时间：" + location.getTime());
            Log.d("ZyRunFragment", "经度：" + location.getLongitude());
            Log.d("ZyRunFragment", "纬度：" + location.getLatitude());
            Log.d("ZyRunFragment", "海拔：" + location.getAltitude());

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            String msg;
            switch (status) {
                // Any other status logs nothing.
                case LocationProvider.OUT_OF_SERVICE:
                    msg = "当前GPS状态为服务区外状态";
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    msg = "当前GPS状态为暂停服务状态";
                    break;
                case LocationProvider.AVAILABLE:
                    msg = "当前GPS状态为可见状态";
                    break;
                default:
                    return;
            }

            Log.d("ZyRunFragment", msg);
        }

        @Override
        public void onProviderEnabled(String provider) {
            // Uses the manager stored by the constructor; the provider's cached fix may be null,
            // and the callback is still notified.
            LocationHelper.lastLocation = LocationHelper.locationManager.getLastKnownLocation(provider);
            LocationHelper.LocationCallback callback = LocationHelper.this.callback;
            if (callback != null) {
                ((CityLocationCallback) callback).onCityLocated();
            }

        }

        @Override
        public void onProviderDisabled(String provider) {
            // Clearing the fix makes getLocalCity return an empty string until a new location
            // arrives.
            LocationHelper.lastLocation = null;
            LocationHelper.LocationCallback callback = LocationHelper.this.callback;
            if (callback != null) {
                ((CityLocationCallback) callback).onCityLocated();
            }

        }
    };

    // Listener notified when the location changes.
    public interface LocationCallback {
        void onCityLocated();
    }

    // Reverse-geocodes the last known location into its sub-locality.
    public static String getLocalCity() {
        if (lastLocation == null) {
            Log.d("ZyRunFragment", "getLocalCity: 获取城市信息为空");
            return "";
        } else {
            List addresses = null;
            String city = "";
            Location location = lastLocation;
            if (location != null) {
                try {
                    // The static activity serves as Context and at most one address is requested;
                    // any exception is logged and leaves addresses null, giving the empty result.
                    Geocoder geoCoder = new Geocoder(LocationHelper.activity, Locale.getDefault());
                    addresses = geoCoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("ZyRunFragment", "错误" + e);
                }
            }

            if (addresses != null && addresses.size() > 0) {
                // getSubLocality may itself return null, so callers can receive null as well as an
                // empty string.
                city = ((Address) addresses.get(0)).getSubLocality();
                Log.d("ZyRunFragment", "getLocalCity: " + "获取城市=" + city);
            } else {
                Log.d("ZyRunFragment", "getLocalCity: 获取城市为空");
            }

            return city;
        }
    }

    /**
     * Fine accuracy at low power, with no speed, bearing, altitude or cost; here it only chooses
     * the provider for the initial cached fix.
     */
    public static Criteria buildCriteria() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setSpeedRequired(false);
        criteria.setCostAllowed(false);
        criteria.setBearingRequired(false);
        criteria.setAltitudeRequired(false);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        return criteria;
    }

    public LocationHelper(Activity activity) {
        LocationHelper.activity = activity;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Log.d("ZyRunFragment", "定位权初始化");
        // With GPS off it opens location settings with request code 0 and registers no listener,
        // so this helper gets no updates and lastLocation keeps its prior value.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(activity, "请开启GPS导航...", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivityForResult(intent, 0);
        } else {
            String provider = locationManager.getBestProvider(buildCriteria(), true);
            lastLocation = locationManager.getLastKnownLocation(provider);
            // GPS updates are delivered at most about every 1000 ms and after at least 1 m of
            // movement, even if getBestProvider chose another provider above.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 1.0F, locationListener);
        }
    }
}
