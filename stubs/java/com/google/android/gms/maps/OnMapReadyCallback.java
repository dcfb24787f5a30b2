// Stand-in for Google Maps' OnMapReadyCallback. Not the real library (see SupportMapFragment).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
