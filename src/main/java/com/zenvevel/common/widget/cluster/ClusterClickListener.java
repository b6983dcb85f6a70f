package com.zenvevel.common.widget.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Told which points a tapped cluster marker holds.
 */
public interface ClusterClickListener {
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
