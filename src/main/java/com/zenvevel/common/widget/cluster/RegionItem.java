/*
 * Holds a map point: the constructor's values sit in final fields and the ClusterItem getters
 * return them unchanged, nulls included.
 */
package com.zenvevel.common.widget.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * A map point carrying its data, a title and a status for the icon.
 */
public class RegionItem implements ClusterItem {
    private final LatLng latLng;
    private final Object object;
    private final String title;
    private final int status;

    public RegionItem(LatLng latLng, Object object, String title, int status) {
        this.latLng = latLng;
        this.object = object;
        this.title = title;
        this.status = status;
    }

    @Override
    public LatLng getPosition() {
        // A null position makes ClusterOverlay skip this point when grouping.
        return latLng;
    }

    @Override
    public Object getObject() {
        return object;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getStatus() {
        return status;
    }
}
