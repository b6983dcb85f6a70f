package com.zenvevel.common.widget.cluster;

/**
 * Told when the map has come to rest after the user moved or zoomed it.
 */
public interface OnMapViewPanningListener {
    void onMapViewPanning();
}
