// Stand-in for Google Maps' Marker. Not the real library: a marker kept by the stand-in GoogleMap,
// with its position, icon and tag; remove() takes it off that map.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final Runnable onRemove;
    private BitmapDescriptor icon;
    private Object tag;

    public Marker(LatLng position, BitmapDescriptor icon, Runnable onRemove) {
        this.position = position;
        this.icon = icon;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor iconDescriptor) {
        icon = iconDescriptor;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** Only where an info window would open; the stand-in shows none. */
    public void setInfoWindowAnchor(float anchorU, float anchorV) {
    }

    public void remove() {
        onRemove.run();
    }
}
