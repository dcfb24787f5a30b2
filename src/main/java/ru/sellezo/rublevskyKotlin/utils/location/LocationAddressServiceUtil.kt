/*
 * Listens to the GPS and network providers and reports the first fix received from either one to
 * the contract as a user marker. initLocation must run first: it checks fine-location permission,
 * registers this object for both providers and stores their last known locations.
 * onLocationChanged then records each update per provider but calls addUserMarker only once.
 */
package ru.sellezo.rublevskyKotlin.utils.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.app.ActivityCompat

class LocationAddressServiceUtil(private val contract: LocationAddressServiceContract):
    LocationListener {

    private var gpsLocation: Location? = null
    private var networkLocation: Location? = null
    // Set after the first fix so the user marker is added only once
    private var locChanged = false

    fun initLocation(
        context: Context?,
        locationManager: LocationManager,
        minTime: Long,
        minDistance: Float
    ) {
        // Any exception, including a null context failing at !!, is printed and swallowed, so
        // setup ends quietly.
        try {
            if (ActivityCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // A GPS failure is caught on its own so the network provider is still requested.
                try {
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        minTime,
                        minDistance,
                        this
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    minTime,
                    minDistance,
                    this
                )
                // Last known fixes are only stored, not sent to the contract, so the marker waits
                // for a live update.
                gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLocationChanged(loc: Location) {
        if (loc.provider == LocationManager.GPS_PROVIDER) {
            gpsLocation = loc
            if (!locChanged) {
                locChanged = true
                contract.addUserMarker(loc.latitude, loc.longitude)
            }

        } else if (loc.provider == LocationManager.NETWORK_PROVIDER) {
            networkLocation = loc
            if (!locChanged) {
                locChanged = true
                contract.addUserMarker(loc.latitude, loc.longitude)
            }

        }
    }

}
