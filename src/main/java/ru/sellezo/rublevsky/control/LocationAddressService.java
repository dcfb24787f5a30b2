/*
 * Receives location fixes from the GPS and network providers for the map address fragment and
 * stores the newest fix from each. The user marker is placed only once, at the first fix that
 * arrives from either provider. initLocation must be called first to register this listener and to
 * seed both fields with the last known positions. Those seeded values never place a marker.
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

import ru.sellezo.rublevsky.ui.addressNew.map_addresses.MapAddressesFragment;

public class LocationAddressService implements LocationListener {

    protected Location gpsLocation = null;
    protected Location networkLocation = null;
    protected String cityName = null;
    protected String countryName = null;
    private MapAddressesFragment mapAddressesFragment;

    /**
     * The first fix sets this flag and nothing resets it, so later fixes only update the stored
     * locations.
     */
    private boolean locChanged = false;

    public LocationAddressService(MapAddressesFragment mapAddressesFragment) {
        this.mapAddressesFragment = mapAddressesFragment;
    }

    public Location getGpsLocation() {
        return this.gpsLocation;
    }

    public void setGpsLocation(Location loc) {
        this.gpsLocation = loc;
    }

    public Location getNetworkLocation() {
        return this.networkLocation;
    }

    public void setNetworkLocation(Location loc) {
        this.networkLocation = loc;
    }


    /**
     * Returns silently when fine location is not granted. Both providers use the same interval
     * (ms) and minimum distance (m). Exceptions are only printed; a missing GPS provider does not
     * keep the network one from registering.
     */
    public void initLocation(Context ctx,
                                   LocationManager manager,
                                   long gpsInterval,
                                   float gpsMinDistance) {
        try {
            // The network request has no try of its own. If it throws, control jumps to the outer
            // catch and neither last-known location is read.
            if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // получаем данные от GPS-провайдера
            try { manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, gpsInterval, gpsMinDistance, this); }
            catch (Exception e) { e.printStackTrace(); }
            // получаем данные от сетевого провайдера
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, gpsInterval, gpsMinDistance, this);

            // получаем последнее местоположение
            this.setGpsLocation(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
            // getLastKnownLocation may return null, so either stored location can still be null
            // after this call.
            this.setNetworkLocation(manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onLocationChanged(Location loc) {
        // Fixes are matched by provider name, and fixes from any other provider are ignored.
        if (loc.getProvider().equals(LocationManager.GPS_PROVIDER)) {
            this.gpsLocation = loc;
            if (!locChanged){
                locChanged=true;
                // The marker goes at the fix's latitude and longitude in degrees.
                mapAddressesFragment.addUserMarker(loc.getLatitude(), loc.getLongitude());
            }

        } else if (loc.getProvider().equals(LocationManager.NETWORK_PROVIDER)) {
            this.networkLocation = loc;

            if (!locChanged){
                locChanged=true;
                mapAddressesFragment.addUserMarker(loc.getLatitude(), loc.getLongitude());
            }
        }
    }

    /**
     * Provider enable, disable and status callbacks are required by LocationListener but do
     * nothing here.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
