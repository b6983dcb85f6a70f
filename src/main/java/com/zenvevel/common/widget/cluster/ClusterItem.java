package com.zenvevel.common.widget.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * A point that ClusterOverlay groups with its neighbours on the map.
 */
public interface ClusterItem {
    LatLng getPosition();

    /** The data the point stands for. */
    Object getObject();

    String getTitle();

    /** Handed to ClusterRender to choose the icon of a lone point. */
    int getStatus();
}
