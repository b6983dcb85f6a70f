/*
 * Groups points on screen: each visible point is projected to pixels and joins the first existing
 * group whose anchor lies within gridSize, or else starts a new group. Each group becomes one
 * marker whose bitmap comes from icon and whose object is the Cluster, which onMarkerClick reads
 * back. The old markers are removed before every regrouping. Regrouping runs on construction, on
 * item or renderer changes and when the camera stops. Camera events reach the map listener set
 * through setOnCameraChangeListener.
 */
package com.zenvevel.common.widget.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws ClusterItems on an AMap, merging the points that lie within gridSize pixels of each other
 * into one marker that shows their count. Regroups whenever the camera comes to rest; it takes
 * over the map's camera-change and marker-click listeners and hands them on.
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private final AMap map;
    private final Context context;
    /**
     * A private copy of the points: changes to the caller's list appear only after updateItems.
     */
    private final List<ClusterItem> items = new ArrayList<>();
    /**
     * The markers currently on the map, removed and rebuilt on every regrouping.
     */
    private final List<Marker> markers = new ArrayList<>();
    /**
     * The distance in screen pixels under which a point joins an existing group.
     */
    private int gridSize;
    private ClusterRender render;
    private ClusterClickListener clickListener;
    private OnMapViewPanningListener panningListener;
    private AMap.OnCameraChangeListener cameraChangeListener;

    public ClusterOverlay(AMap map, List<ClusterItem> items, int gridSize, Context context) {
        this.map = map;
        this.context = context;
        // With a null map, no listeners are registered and no markers are ever drawn.
        if (map != null) {
            map.setOnCameraChangeListener(this);
            map.setOnMarkerClickListener(this);
        }
        updateItems(items, gridSize);
    }

    public void setClusterRenderer(ClusterRender render) {
        this.render = render;
        // Regroups at once so the existing markers get the new renderer's icons.
        assignClusters();
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapViewPanningListener(OnMapViewPanningListener listener) {
        panningListener = listener;
    }

    public void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void updateItems(List<ClusterItem> items, int gridSize) {
        this.items.clear();
        // A null list leaves the overlay with no points.
        if (items != null) this.items.addAll(items);
        this.gridSize = gridSize;
        assignClusters();
    }

    public void onDestroy() {
        removeMarkers();
        // With the items cleared, a later camera stop regroups nothing and adds no markers.
        items.clear();
        clickListener = null;
        panningListener = null;
        cameraChangeListener = null;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(position);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // The caller's listener sees the final position before the regrouping, and the panning
        // listener is told after the new markers are up.
        if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(position);
        assignClusters();
        if (panningListener != null) panningListener.onMapViewPanning();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object tag = marker.getObject();
        // Markers not made here are left unhandled, so the map's own click handling runs for them.
        if (!(tag instanceof Cluster)) return false;
        // A lone point is a cluster of one, so the listener is also told for single-point markers.
        if (clickListener != null) clickListener.onClick(marker, ((Cluster) tag).items);
        return true;
    }

    private void removeMarkers() {
        for (Marker marker : markers) marker.remove();
        markers.clear();
    }

    /** Groups the points on screen and puts one marker on the map per group. */
    private void assignClusters() {
        removeMarkers();
        if (map == null) return;
        Projection projection = map.getProjection();
        // Only points inside the visible region are grouped; when the bounds are null, every point
        // is kept.
        LatLngBounds visible = projection.getVisibleRegion().latLngBounds;
        List<Cluster> clusters = new ArrayList<>();
        for (ClusterItem item : items) {
            LatLng position = item.getPosition();
            if (position == null || (visible != null && !visible.contains(position))) continue;
            Point point = projection.toScreenLocation(position);
            Cluster owner = null;
            for (Cluster cluster : clusters) {
                // The distance is measured to each group's first point, not to its centre, so
                // grouping depends on item order. For example, with gridSize 100, points at x 0,
                // 80 and 160 form {0, 80} and {160}, because 160 lies 160px from the anchor.
                if (Math.hypot(cluster.point.x - point.x, cluster.point.y - point.y) < gridSize) {
                    owner = cluster;
                    break;
                }
            }
            if (owner == null) {
                owner = new Cluster(position, point);
                clusters.add(owner);
            }
            owner.items.add(item);
        }
        for (Cluster cluster : clusters) {
            // The first point decides the status passed to the renderer and, for a lone point, the
            // title.
            ClusterItem first = cluster.items.get(0);
            MarkerOptions options = new MarkerOptions().position(cluster.center).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon(cluster.items.size(), first.getStatus())));
            // Only a single point puts its title on the marker, and only if the title is
            // non-empty.
            if (cluster.items.size() == 1 && first.getTitle() != null && !first.getTitle().isEmpty()) {
                options.title(first.getTitle());
            }
            Marker marker = map.addMarker(options);
            // The Cluster is stored on the marker so that onMarkerClick can hand its points to the
            // listener.
            marker.setObject(cluster);
            markers.add(marker);
        }
    }

    /** The renderer's drawable, or a blue disc, with the count written on it for a group. */
    private Bitmap icon(int count, int status) {
        float density = context.getResources().getDisplayMetrics().density;
        // A null renderer, or a null drawable from it, falls back to the disc.
        Drawable drawable = render == null ? null : render.getDrawAble(count, status);
        if (drawable == null) {
            GradientDrawable disc = new GradientDrawable();
            disc.setShape(GradientDrawable.OVAL);
            disc.setColor(Color.parseColor("#FF0897F7"));
            drawable = disc;
        }
        // This size is used only when the drawable has no intrinsic size, as with the disc: 40dp
        // for groups and 30dp for single points, that is 120px or 90px at density 3.
        int size = (int) ((count > 1 ? 40 : 30) * density);
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        if (count > 1) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the digits vertically
            // on the icon.
            canvas.drawText(String.valueOf(count), width / 2f, height / 2f - (fm.ascent + fm.descent) / 2, paint);
        }
        return bitmap;
    }

    /** Points drawn as one marker, placed where the first of them is. */
    private static final class Cluster {
        /**
         * The map position of the group's first point, used as the marker's position.
         */
        final LatLng center;
        /**
         * The screen position of that first point, the anchor for the distance test.
         */
        final Point point;
        final List<ClusterItem> items = new ArrayList<>();

        Cluster(LatLng center, Point point) {
            this.center = center;
            this.point = point;
        }
    }
}
