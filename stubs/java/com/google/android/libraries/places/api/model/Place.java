// Stand-in for the Places SDK's Place. Not the real library: a fetched place with the one field the
// app asks for, its coordinates (null unless Field.LAT_LNG was requested).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public enum Field {
        LAT_LNG
    }
}
