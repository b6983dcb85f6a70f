package com.zenvevel.common.widget.cluster;

import android.graphics.drawable.Drawable;

/**
 * Chooses the icon of a cluster of clusterNum points; status is that of its first point.
 */
public interface ClusterRender {
    Drawable getDrawAble(int clusterNum, int status);
}
