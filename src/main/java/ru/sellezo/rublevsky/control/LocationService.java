/*
 * Collects location fixes from the GPS and network providers and puts one user marker on a map
 * fragment. After it is built with a ShopsMapFragment or SelfPickupFragment, initLocation seeds
 * the last known fixes and registers this object for updates. onLocationChanged then keeps the
 * newest fix per provider and, on the first live fix of either kind, calls the fragment's
 * addUserMarker.
 */
package ru.sellezo.rublevsky.control;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import ru.sellezo.rublevsky.ui.addressNew.self_pickup_map.SelfPickupFragment;
import ru.sellezo.rublevsky.ui.shops_map.ShopsMapFragment;

public class LocationService implements LocationListener {

    protected Location gpsLocation = null;
    protected Location networkLocation = null;
    protected String cityName = null;
    protected String countryName = null;
    private Fragment fragment;

    public LocationService(Fragment fragment){
        // Picks the type by the fragment's toString text: text containing ShopsMapFragment is cast
        // to that class and anything else to SelfPickupFragment, so a fragment of a third type
        // throws ClassCastException here.
        if(fragment.toString().contains("ShopsMapFragment")) this.fragment = (ShopsMapFragment) fragment;
        else this.fragment = (SelfPickupFragment) fragment;
    }

    public Location getGpsLocation() {
        return gpsLocation;
    }

    public void setGpsLocation(Location gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    public Location getNetworkLocation() {
        return networkLocation;
    }

    public void setNetworkLocation(Location networkLocation) {
        this.networkLocation = networkLocation;
    }

    /**
     * Set true by the first fix from either provider and never cleared in this class, so
     * addUserMarker runs at most once per LocationService instance.
     */
    private boolean locChanged = false;
    public void initLocation(Context context, LocationManager locationManager, long time, float distance)
    {
        try {
            // Does nothing without fine location permission; the outer catch swallows failures
            // from the network request and the last-known lookups.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The GPS request has its own try so that a failure to register for GPS still lets
                // the network request below run.
                try { locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, time, distance, this); }
                catch (Exception e) { e.printStackTrace(); }
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, time, distance, this);
                // Seeds both fields from cached fixes, which may be null; unlike live updates,
                // this does not place the marker.
                setGpsLocation(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                setNetworkLocation(locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
            }
        }
        catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onLocationChanged(Location loc) {
        if (loc.getProvider().equals(LocationManager.GPS_PROVIDER)) {
            gpsLocation = loc;
            if(!locChanged) {
                locChanged = true;
                if(fragment.toString().contains("ShopsMapFragment")) ((ShopsMapFragment)fragment).addUserMarker(loc.getLatitude(), loc.getLongitude());
                else ((SelfPickupFragment)fragment).addUserMarker(loc.getLatitude(), loc.getLongitude());
            }
        } else if (loc.getProvider().equals(LocationManager.NETWORK_PROVIDER)) {
            networkLocation = loc;
            if(!locChanged) {
                locChanged = true;
                if(fragment.toString().contains("ShopsMapFragment")) ((ShopsMapFragment)fragment).addUserMarker(loc.getLatitude(), loc.getLongitude());
                else ((SelfPickupFragment)fragment).addUserMarker(loc.getLatitude(), loc.getLongitude());
            }
        }
    }

    @Override
    public void onProviderDisabled(String provider) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}
}
