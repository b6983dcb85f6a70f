/*
 * Shows construction projects of one type either as a paged list or as clustered markers on an
 * AMap view, and switchMapList toggles between the two. Every finished camera move or overlay pan
 * reads the visible map corners and asks the presenter for the projects inside them; updateMapData
 * then rebuilds the cluster overlay from that reply. The list pages through the presenter,
 * filtered by the area text shown on btnArea and by a search key that arrives over the event bus.
 * A my-location fix is reverse-geocoded into that area text. Picking an area instead
 * forward-geocodes it, so the camera moves and the map data reloads as well.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.RomUtils
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.Constans
import com.zenvevel.common.dialog.AreaPickerDialog3
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.invisible
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.SelectAreaPickE
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.cluster.ClusterClickListener
import com.zenvevel.common.widget.cluster.ClusterItem
import com.zenvevel.common.widget.cluster.ClusterOverlay
import com.zenvevel.common.widget.cluster.ClusterRender
import com.zenvevel.common.widget.cluster.OnMapViewPanningListener
import com.zenvevel.common.widget.cluster.RegionItem
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerCapitalConstructionChildComponent
import com.zenvevel.news.task.di.module.CapitalConstructionChildModule
import com.zenvevel.news.task.entity.AchievementMapE2
import com.zenvevel.news.task.mvp.contract.CapitalConstructionChildContract
import com.zenvevel.news.task.mvp.presenter.CapitalConstructionChildPresenter
import com.zenvevel.news.task.mvp.ui.activity.CapitalConstructionDetailActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCapitalConstruction
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_fragment_capital_construction_child.*
import org.simple.eventbus.Subscriber

/**
 * The type passed in is stored in the arguments bundle and read back from there, so no separate
 * field can drift from it.
 */
class CapitalConstructionChildFragment(type: Int = 0) : IBaseFragment<CapitalConstructionChildPresenter>(), CapitalConstructionChildContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, AMap.OnMyLocationChangeListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener, ClusterRender, ClusterClickListener, OnMapViewPanningListener, AMap.InfoWindowAdapter {

    /**
     * Injected in setupFragmentComponent; initData gives it the type and initEvent wires its item
     * clicks to onItemClick.
     */
    @Inject
    lateinit var mAdapter: AdapterCapitalConstruction

    /**
     * Created once in locate() and reused on later taps, together with the option below.
     */
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    private var mClusterOverlay: ClusterOverlay? = null
    private val clusterRadius = 100F
    /**
     * Marker drawables cached by status for single items and under key -1 for the cluster
     * background, so each image is loaded only once.
     */
    private val mBackDrawAbles = HashMap<Int, Drawable>()

    /**
     * Marker whose info window was last opened, kept so that a tap on empty map can hide it.
     */
    private var clickMarker: Marker? = null

    /**
     * Stays null until the event bus delivers a key; sent to the presenter with every list page
     * request.
     */
    private var searchKey: String? = null

    /**
     * Event-bus handler: it stores the key and then refreshes the list from its first page, so the
     * search applies to all pages that follow.
     */
    @Subscriber(tag = "capitalParent")
    private fun search(key: String) {
        searchKey = key
        listView.forceRefresh()
    }

    companion object {
        private const val ARG_TYPE = "type"

        fun newInstance(type: Int): CapitalConstructionChildFragment {
            return CapitalConstructionChildFragment(type)
        }
    }

    init {
        // Runs for every construction, so arguments is never null and requireArguments in type
        // cannot throw; with no argument the type is 0.
        arguments = Bundle().apply { putInt(ARG_TYPE, type) }
    }
    val type get() = requireArguments().getInt(ARG_TYPE)

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCapitalConstructionChildComponent.builder()
            .appComponent(appComponent)
            .capitalConstructionChildModule(CapitalConstructionChildModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_capital_construction_child
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The MapView must get onCreate before the map is used in initWidgets; the lifecycle
        // overrides below forward the later calls.
        mapView.onCreate(savedInstanceState)

        mAdapter.type = type

        initWidgets()
        initEvent()
    }

    /**
     * The first visible load refreshes only the list; map data waits for the first camera
     * callback.
     */
    override fun onLazyLoad() {
        listView.forceRefresh()
    }

    private fun locate() {
        PermissionUtil.requestLocate(this, false, 2101, false, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                // Client and option are built on the first granted request only, and later taps
                // reuse them.
                if (mlocationClient == null) {
                    mlocationClient = AMapLocationClient(requireContext())
                }
                if (mLocationOption == null) {
                    mLocationOption = AMapLocationClientOption()
                    mLocationOption!!.run {
                        setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
                        // One-shot, latest-fix request without an address, so a single result
                        // reaches onLocationChanged for each tap.
                        setOnceLocation(true)
                        setOnceLocationLatest(true)
                        setNeedAddress(false)
                    }
                }
                mlocationClient!!.run {
                    setLocationListener(this@CapitalConstructionChildFragment)
                    setLocationOption(mLocationOption!!)
                    startLocation()
                }
            }

            override fun onFail() {
                ToastUtil.show(requireContext(), "没有定位权限")
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The safe calls cover callbacks that run after the synthetic view reference has become
        // null.
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroyView() {
        // Destroyed before super.onDestroyView so the map view is still reachable through the
        // synthetic reference.
        mapView?.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    private fun initMapView() {
        val aMap = mapView.map
        val uiSettings = aMap.uiSettings
        uiSettings.isGestureScaleByMapCenter = true //以屏幕中心为原点缩放
        uiSettings.isMyLocationButtonEnabled = false //地图自带定位按钮
        uiSettings.isScaleControlsEnabled = false//地图自带比例尺
        uiSettings.isTiltGesturesEnabled = false//倾斜手势
        uiSettings.isZoomControlsEnabled = false//地图自带放大缩小
        if (!RomUtils.isOppo()) {
            uiSettings.setLogoBottomMargin(-200) //移除Logo
        }
        // The camera cannot zoom out past level 12.5, which limits how much area each corner query
        // covers.
        aMap.setMinZoomLevel(12.5f)
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(1)
        myLocationStyle.showMyLocation(true)
        aMap.myLocationStyle = myLocationStyle
        // Turning on the my-location layer makes the map report positions to onMyLocationChange.
        aMap.isMyLocationEnabled = true
        aMap.setOnMyLocationChangeListener(this)
        aMap.setOnCameraChangeListener(this)
        // Returning true consumes the tap, so the listener opens the info window and remembers the
        // marker itself.
        aMap.setOnMarkerClickListener { marker ->
            clickMarker = marker
            marker.showInfoWindow()
            true
        }
        aMap.setInfoWindowAdapter(this)
        aMap.setOnInfoWindowClickListener { marker ->
            val data = marker.`object` as? AchievementMapE2
            data?.let { onItemClick(it) }
        }
        aMap.setOnMapClickListener {
            clickMarker?.hideInfoWindow()
        }

        // Clicks are throttled to one per 500 ms, so a burst of taps starts one location request.
        RxView.clicks(btnMap)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ locate() }, { it.printStackTrace() })
    }

    /**
     * Left empty so the presenter is queried once the camera stops, not on every frame of a move.
     */
    override fun onCameraChange(position: CameraPosition?) {

    }

    override fun onCameraChangeFinish(position: CameraPosition) {
        getMapRoundData()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // Only a successful fix moves the camera; unlike onMyLocationChange, this path does no
        // reverse geocoding.
        location?.takeIf { it.errorCode == AMapLocation.LOCATION_SUCCESS }?.let {
            //以下是移动镜头到定位位置
            val latLng = LatLng(it.latitude, it.longitude)
            AMapUtil.toLanLng(mapView.map, latLng, -1f)
        }
    }

    override fun onMyLocationChange(location: Location?) {
        location?.let {
            // A fix at exactly 0,0 counts as having no position and falls back to the default
            // coordinates in Constans.
            val latLng = if (it.latitude != 0.0 || it.longitude != 0.0) {
                LatLng(it.latitude, it.longitude)
            } else {
                LatLng(Constans.latitude, Constans.longitude)
            }
            AMapUtil.toLanLng(mapView.map, latLng, -1f)
            // Each callback also reverse-geocodes the point, which sets the area text and
            // refreshes the list.
            searchLatLng(latLng)
        }
    }

    /**
     * Forward geocode of the area name with no city; onGeocodeSearched moves the camera, and
     * onCameraChangeFinish then reloads map data.
     */
    fun searchProvince(province: String) {
        val geocodeSearch = GeocodeSearch(activity)
        val query = GeocodeQuery(province, "")
        geocodeSearch.setOnGeocodeSearchListener(this)
        geocodeSearch.getFromLocationNameAsyn(query)
    }

    /**
     * 逆地理编码，根据位置信息获取地址
     */
    private fun searchLatLng(latLng: LatLng) {
        val geocodeSearch = GeocodeSearch(requireContext())
        geocodeSearch.setOnGeocodeSearchListener(this)

        // 1000 metres is the search radius; "autonavi" marks the point as AMap coordinates.
        val regeocodeQuery =
                RegeocodeQuery(LatLonPoint(latLng.latitude, latLng.longitude), 1000f, "autonavi")
        geocodeSearch.getFromLocationAsyn(regeocodeQuery)
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // 1000 is AMap's success code. A province such as "广东省" becomes "广东", and loadListData
        // then uses that text as the area filter.
        if (rCode == 1000 && result != null && result.regeocodeAddress != null) {
            btnArea.text = result.regeocodeAddress.province.replace("省", "")
            listView.forceRefresh()
        } else {
            ToastUtil.show(requireContext(), "逆地理编码失败")
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
        if (rCode == 1000 && result != null && result.geocodeAddressList != null &&
                !result.geocodeAddressList.isEmpty()) {
            // Only the first geocode match is used to place the camera.
            val latLonPoint = result.geocodeAddressList[0].latLonPoint
            val latLng = LatLng(latLonPoint.latitude, latLonPoint.longitude)
            AMapUtil.toLanLng(mapView.map, latLng, -1f)
        } else {
            ToastUtil.show(requireContext(), "地理编码失败")
        }
    }

    private fun getMapRoundData() {
        // Posted so the view has been laid out before its bounds are read; the left/top and
        // right/bottom corners become the north-west and south-east query points.
        mapView?.post(Runnable {
            val left: Int = mapView.left//获取地图左上角X轴坐标
            val top: Int = mapView.top//获取地图左上角Y轴坐标
            val leftTopLatLng: LatLng? = AMapUtil.getLatLngFromScreen(left, top, mapView.map?.projection)

            val right: Int = mapView.right//获取地图右下角的X轴坐标
            val bottom: Int = mapView.bottom//获取地图右下角的Y轴坐标
            val rightBottomLatLng: LatLng? = AMapUtil.getLatLngFromScreen(right, bottom, mapView.map?.projection)
            // If the projection or either corner is missing, no request is sent and the markers
            // already shown stay in place.
            if (mapView.map?.projection != null && leftTopLatLng != null && rightBottomLatLng != null) {
                mPresenter?.getMapData(leftTopLatLng.latitude.toString(),
                        leftTopLatLng.longitude.toString(),
                        rightBottomLatLng.latitude.toString(),
                        rightBottomLatLng.longitude.toString(),
                        type)
            }
        })
    }

    override fun updateMapData(data: List<AchievementMapE2>) {
        // Clearing the map removes every marker, and the old overlay is then destroyed, so no
        // stale clusters survive a reload.
        mapView.map?.clear()

        mClusterOverlay?.onDestroy()
        mClusterOverlay = null

        val list = ArrayList<ClusterItem>()
        for (c in data) {
            // Items at exactly 0,0 are treated as having no location and are skipped.
            if (c.latLng.latitude == 0.0 && c.latLng.longitude == 0.0) continue
            val pos = c.latLng
            // Every item gets status 99, so a lone marker draws with news_icon_red in getDrawAble.
            list.add(RegionItem(pos, c, "", 99))
        }
        mClusterOverlay =
                ClusterOverlay(
                        mapView.map, list, DeviceUtil.dpToPixel(mContext, clusterRadius).toInt(),
                        mContext.applicationContext
                )
        mClusterOverlay?.run {
            setClusterRenderer(this@CapitalConstructionChildFragment)
            setOnClusterClickListener(this@CapitalConstructionChildFragment)
            setOnMapViewPanningListener(this@CapitalConstructionChildFragment)
        }
    }

    override fun getDrawAble(clusterNum: Int, status: Int): Drawable? {
        // Single items use a per-status icon; any group of two or more uses the shared background
        // cached under -1, which no status used here shares.
        return if (clusterNum == 1) {
            var drawAble = mBackDrawAbles[status]
            if (drawAble == null) {
                val backId = when (status) {
                    1 -> R.mipmap.btn_data_map_tunnel
                    2 -> R.mipmap.btn_data_map_trafficle
                    3 -> R.mipmap.btn_data_map_bridge
                    4 -> R.mipmap.btn_data_map_building
                    5 -> R.mipmap.btn_data_map_road
                    99 -> R.mipmap.news_icon_red
                    else -> R.mipmap.btn_map_pin_operate
                }
                drawAble = resources.getDrawable(backId)
                mBackDrawAbles[status] = drawAble
            }
            drawAble
        } else {
            var drawAble = mBackDrawAbles[-1]
            if (drawAble == null) {
                drawAble = resources.getDrawable(R.drawable.shaep_map_cluster_bac)
                mBackDrawAbles[-1] = drawAble
            }
            drawAble
        }
    }

    override fun onClick(marker: Marker?, clusterItems: MutableList<ClusterItem>?) {
        // A null or empty list is ignored.
        if (clusterItems.isNullOrEmpty()) return
        if (clusterItems.size == 1) {
            if (marker != null) {
                try {
                    val clusterItem = clusterItems[0]
                    val regionItem = clusterItem.`object` as? AchievementMapE2
                    // The data is copied onto the marker so that getInfoWindow can show its title
                    // and address and a tap on the window can open the detail page.
                    marker.`object` = regionItem
                    marker.title = regionItem?.title
                    marker.snippet = regionItem?.caddr
                    clickMarker = marker
                    marker.showInfoWindow()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // For a group, the camera fits the bounds of all its items with no padding; the next
            // camera finish then fetches data for that view.
            val builder = LatLngBounds.builder()
            for (item in clusterItems) {
                builder.include(item.position)
            }
            val bounds = builder.build()
            mapView.map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
        }
    }

    /**
     * Overlay panning refetches data for the new visible area, as a finished camera move does.
     */
    override fun onMapViewPanning() {
        getMapRoundData()
    }

    override fun getInfoContents(marker: Marker?): View? {
        // Returning null is fine here because getInfoWindow supplies the whole window.
        return null
    }

    override fun getInfoWindow(marker: Marker?): View {
        // A fresh view is inflated for each call, filled from the title and snippet that onClick
        // set.
        val view: View =
                layoutInflater.inflate(
                        R.layout.news_item_project_marker,
                        null
                )
        val tvMarkerTitle =
                view.findViewById<View>(R.id.tvMarkerTitle) as TextView
        tvMarkerTitle.text = marker?.title ?: ""
        val tvMarkerContent =
                view.findViewById<View>(R.id.tvMarkerContent) as TextView
        tvMarkerContent.text = marker?.snippet ?: ""
        return view
    }

    /**
     * Derived from visibility, so the current mode is never stored separately.
     */
    val isMap: Boolean get() {
        return mapView.visibility == View.VISIBLE
    }

    fun switchMapList() {
        if (isMap) {
            // The map is made invisible rather than gone, so it keeps its layout space while
            // hidden.
            mapView.invisible()
            btnMap.invisible()
            listView.visible()
        } else {
            mapView.visible()
            btnMap.visible()
            listView.gone()
        }
    }

    override fun loadListData() {
        // The area filter is the button label, set either by reverse geocoding or by the area
        // picker.
        mPresenter?.getListData(page, type, btnArea.text.toString(), searchKey)
    }

    override fun loadListError() {
        // Steps back the page that failed, never below 1: if page 3 fails, page becomes 2 and the
        // next load-more asks for 3 again.
        page = kotlin.math.max(1, page - 1)
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // The page is raised before the check. With pageCount 3 and page 3, page becomes 4, which
        // is greater than 3, so no request is sent.
        page++
        if (page > pageCount) listView.setNoMore() else loadListData()
    }

    override fun updateListData(data: DataListExt<List<AchievementMapE2>>) {
        pageCount = data.pageCount
        // A reply with fewer than 20 items, for example 15, also tells the list there is nothing
        // more to load.
        listView.notifyData(data.list, data.list.size < 20)
    }

    private fun initWidgets() {
        // The type picker is hidden, because the type comes fixed from the arguments.
        btnType.gone()
        initMapView()
        listView.init(LinearLayoutManager(requireContext()), mAdapter, this, this, false)
    }

    private fun initEvent() {

        // needAll is set to false on the picker dialog. A pick sets the area label, refreshes the
        // list from page one and moves the map to that area.
        RxView.clicks(btnArea)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                val dialog = AreaPickerDialog3.newInstance()
                dialog.needAll = false
                dialog.onAreaClick = object : ((SelectAreaPickE) -> Unit) {
                    override fun invoke(picked: SelectAreaPickE) {
                        btnArea?.text = picked.area ?: ""
                        listView?.forceRefresh()

                        searchProvince(picked.area ?: "")
                    }
                }
                dialog.show(childFragmentManager, "AreaPickerDialog3")
            }, { it.printStackTrace() })

        RxView.clicks(btnType)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({

                DialogUtil2.showSinglePickDialog(
                    requireContext(), "",
                    listOf("全部类型", "隧道", "轨道交通", "桥梁", "建筑", "公路")
                ) { pos, filterPos ->
                    btnType.text = pos
                    if (filterPos != 0) filterPos
                }
            }, { it.printStackTrace() })

        // List rows and map info windows share onItemClick, so both follow the same id check.
        mAdapter.onItemClick = { onItemClick(it) }
    }

    private fun onItemClick(it: AchievementMapE2) {
        // An item without a project_id shows an error toast and does not open the detail page.
        if (it.project_id.isNullOrBlank()) {
            ToastUtil.show(requireContext(), "错误数据")
            return
        }
        launchActivity(Intent(requireContext(), CapitalConstructionDetailActivity::class.java)
                .putExtra("id", defaultValue(it.project_id, "")))
    }
}
