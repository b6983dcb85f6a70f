/*
 * Shows infrastructure projects either as clustered pins on an AMap map or as a paged list, and
 * keeps both in step with the visible map area, the chosen area name, the chosen project type and
 * the device location. Panning, zooming and filter changes all end in loadPageData. In map mode
 * that reads the on-screen lat/lng bounds into the shared request body and asks the presenter for
 * every point in that box. In list mode it asks the refresh list to reload by page. Presenter
 * callbacks then either rebuild the cluster overlay or feed the list adapter. The request body,
 * the cluster overlay, the pending marker disposable and the drawable cache are shared by all of
 * these paths, and each new result replaces the previous overlay.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.Constans
import com.zenvevel.common.dialog.AreaPickerDialog3
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.cluster.ClusterClickListener
import com.zenvevel.common.widget.cluster.ClusterItem
import com.zenvevel.common.widget.cluster.ClusterOverlay
import com.zenvevel.common.widget.cluster.ClusterRender
import com.zenvevel.common.widget.cluster.OnMapViewPanningListener
import com.zenvevel.common.widget.cluster.RegionItem
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.main.mvp.ui.activity.OperatingProjectDetailActivity
import com.zenvevel.news.main.mvp.ui.adapter.AdapterOperatingProject
import com.zenvevel.news.router.RouterStart
import com.zenvevel.news.task.di.component.DaggerInfrastructureDataComponent
import com.zenvevel.news.task.di.module.InfrastructureDataModule
import com.zenvevel.news.task.entity.AchievementMapE
import com.zenvevel.news.task.entity.AchievementMapE2
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.TypeBean
import com.zenvevel.news.task.mvp.contract.InfrastructureDataContract
import com.zenvevel.news.task.mvp.presenter.InfrastructureDataPresenter
import com.zenvevel.news.task.mvp.ui.view.MapMarkerView
import com.zenvevel.news.task.request.RAchievementMap
import com.jess.arms.di.component.AppComponent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.news_fragment_infrastructure_data.*

import javax.inject.Inject

/**
 * The fragment registers itself as the callback for map camera changes, info windows, geocoding,
 * one-shot location, list refresh, load-more and item clicks, and cluster rendering, clicks and
 * panning, so every event lands in one of the methods below.
 */
class InfrastructureDataFragment(type: Int = 0) : IBaseFragment<InfrastructureDataPresenter>(), InfrastructureDataContract.View, View.OnClickListener,
    AMap.OnMyLocationChangeListener, AMapLocationListener, AMap.OnCameraChangeListener, AMap.InfoWindowAdapter,
    GeocodeSearch.OnGeocodeSearchListener, RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack,
    ClusterRender, ClusterClickListener, OnMapViewPanningListener {

    companion object {
        private const val ARG_TYPE = "type"

        /**
         * The type is passed through the constructor only so that the init block can copy it into
         * the arguments bundle.
         */
        fun newInstance(type:Int): InfrastructureDataFragment = InfrastructureDataFragment(type)
    }

    init {
        // The type is kept in arguments rather than a field, so a fragment recreated through the
        // no-argument constructor (default 0) still reads the type it was first given once the
        // bundle is restored.
        arguments = Bundle().apply { putInt(ARG_TYPE, type) }
    }
    /**
     * Read fresh from arguments on every access. 0 selects the plain project-list endpoint, and 1
     * also shows the type filter.
     */
    val type get() = requireArguments().getInt(ARG_TYPE)

    /**
     * 点击marker的标识
     */
    private var clickMarker: Marker? = null

    /**
     * Created lazily by geocodeQuery on first use and released in onDestroy.
     */
    private var geocodeSearch: GeocodeSearch? = null

    /**
     * Filled by Dagger in setupFragmentComponent, which must run before initData hands the adapter
     * to myRecycler.
     */
    @Inject
    lateinit var adapterOperatingProject: AdapterOperatingProject
    /**
     * Holds the pending marker-adding job, and the add methods dispose it before clearing the map,
     * so an old job cannot draw onto a newly cleared map.
     */
    private var dispose: Disposable? = null
    private var mMapView: TextureMapView? = null
    private var aMap: AMap? = null
    /**
     * Replaced on every map result, and the previous overlay is destroyed first so that only one
     * set of clusters is attached to aMap.
     */
    private var mClusterOverlay: ClusterOverlay? = null
    /**
     * Area names mirrored from listArea in the same order, so a dialog index maps back to the
     * matching AreaE.
     */
    private var listAreaStr: ArrayList<String> = arrayListOf()
    private var listArea: List<AreaE> = listOf()
    /**
     * Request parameters shared by every load. It is never mutated in place: each step replaces it
     * with a copy, accumulating viewport bounds, paging, the type filter and the device
     * coordinates.
     */
    private var body: RAchievementMap = RAchievementMap()
    private var mLocationClient: AMapLocationClient? = null

    /**
     * The position in this list is the index returned by the type dialog. A null typeId means no
     * type filter, and ids 1 to 5 match the status values that getDrawAble turns into icons.
     */
    private val typeList: List<TypeBean> = listOf(
        TypeBean("全部类型", null),
        TypeBean("隧道", "1"),
        TypeBean("轨道交通", "2"),
        TypeBean("桥梁", "3"),
        TypeBean("建筑", "4"),
        TypeBean("公路", "5"),
    )

    private var isFirstLoad: Boolean = true

    /**
     * 聚类范围大小（指点像素单位距离内的点会聚合到一个点显示）
     * */
    private val clusterRadius: Float = 100f
    /**
     * Icon cache keyed by cluster status, where status values come from item type or 99, and -1
     * holds the shared background for clusters of several points.
     */
    private val mBackDrawAbles: HashMap<Int, Drawable> = hashMapOf()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerInfrastructureDataComponent.builder()
            .appComponent(appComponent)
            .infrastructureDataModule(InfrastructureDataModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_infrastructure_data
    }

    /**
     * The map must exist before any load, because loadListData measures mMapView and reads its
     * projection. Paging is reset to 1, and this fragment is passed as the refresh, load-more and
     * item-click callback.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //初始化地图
        initMap(savedInstanceState)
        rlFilter1.setOnClickListener(this)
        rlFilter2.setOnClickListener(this)
        // The type filter is offered only when type is 1.
        rlFilter2.visibleWith(type == 1)
        setPage(1)
        myRecycler.init(
            LinearLayoutManager(mContext),
            adapterOperatingProject,
            this,
            this,
            false,
            this
        )

        requestLocationPermission()
    }

    private fun requestLocationPermission() {
        // On denial a toast asks the user to turn on location. On grant a single location fix is
        // started, and its result arrives in onLocationChanged.
        PermissionUtil.requestLocate(this, false, 65535,
            callBack = object : PermissionUtil.PermissionCallBack {
                override fun onFail() {
                    ToastUtil.show(mContext, "请打开定位服务")
                }

                override fun onGranted() {
                    //单次定位
                    mLocationClient = AMapLocationClient(activity)
                    AMapUtil.setOnceLocation(mLocationClient, this@InfrastructureDataFragment)
                }
            })
    }

    /**
     * Sets the default area label and the "all types" label when the fragment is first shown
     * lazily.
     */
    override fun onLazyLoad() {
        locationTv.text = "四川"
        tvFilter2.text = getString(R.string.all_type)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // An area picker without an "all" entry. The picked name becomes the label and is
            // geocoded, and that moves the camera and triggers a reload.
            R.id.rlFilter1 -> AreaPickerDialog3.newInstance().apply {
                needAll = false
                onAreaClick = {
                    locationTv.text = it.area ?: ""
                    geocodeQuery(it.area ?: "")
                }
            }.show(childFragmentManager, "AreaPickerDialog3")
            R.id.rlFilter2 -> showIndustryDialog()
        }
    }

    /**
     * 切换列表、地图界面
     * @param isMap true 地图
     * */
    fun switchMapList(isMap: Boolean) {
        if (!isMap) {
            mMapView?.visibility = VISIBLE
            myRecycler.visibility = INVISIBLE
            loadListData()
        } else {
            mMapView?.visibility = INVISIBLE
            myRecycler.visibility = VISIBLE
            myRecycler.forceRefresh()
        }
    }

    /**
     * An empty result keeps the previous area lists. Otherwise both lists are replaced, with
     * listAreaStr cleared first so names are not appended twice.
     */
    override fun setArea(data: List<AreaE>) {
        if (data.isNotEmpty()) {
            listAreaStr.clear()
            listArea = data
            data.forEach {
                listAreaStr.add(it.area)
            }
        }
    }

    /**
     * The dialog index selects from typeList. For example, index 2 sets type "2" (轨道交通) in body
     * before reloading, and index 0 clears the filter with null.
     */
    private fun showIndustryDialog() {
        val title = getString(R.string.please_select)
        val collection = typeList.map {
            it.typeStr
        }
        DialogUtil2.showSinglePickDialog(mContext, title, collection) { selStr, index ->
            tvFilter2.text = selStr
            body = body.copy(type = typeList[index].typeId)
            loadPageData()
        }
    }

    /**
     * A map-mode load reads the viewport directly. A list-mode load goes through the list widget's
     * refresh so that its state resets.
     */
    private fun loadPageData() {
        if (isMapView()) {
            loadListData()
        } else {
            myRecycler.forceRefresh()
        }
    }

    private fun showAreaDialog() {
        val title = getString(R.string.news_select_area)
        DialogUtil2.showSinglePickDialog(mContext, title, listAreaStr) { selStr, _ ->
            locationTv.text = selStr
            geocodeQuery(selStr)
        }
    }

    /**
     * 初始化加载
     * */
    override fun loadListData() {
        // Runs after the view is laid out, so left, top, right, bottom and the projection describe
        // the real on-screen area.
        mMapView?.post {
            // The top-left pixel gives the north-west corner of the query box, and the
            // bottom-right pixel below gives the south-east corner.
            val latLngStart = AMapUtil.getLatLngFromScreen(
                mMapView!!.left,
                mMapView!!.top,
                aMap?.projection
            )
            val latLngEnd = AMapUtil.getLatLngFromScreen(
                mMapView!!.right, mMapView!!.bottom,
                aMap?.projection
            )
            // When the projection or either corner is unavailable, nothing is requested and body
            // is left as it was.
            if (aMap?.projection == null || latLngStart == null || latLngEnd == null) return@post
            body = body.copy(
                topLatitude = latLngStart.latitude.toString(),
                leftLongitude = latLngStart.longitude.toString(),
                bottomLatitude = latLngEnd.latitude.toString(),
                rightLongitude = latLngEnd.longitude.toString(),
            )
            // Map mode drops paging so every point inside the box comes back at once. List mode
            // sends the current page with 20 rows per page.
            body = if (isMapView())
                body.copy(page = null, pageSize = null)
            else body.copy(page = page.toString(), pageSize = "20")
            if (!isFirstLoad) {
                aMap?.clear()
                if (dispose != null && !dispose!!.isDisposed)
                    dispose!!.dispose()
            }
            isFirstLoad = true
            // Map mode asks for points. List mode with type 0 uses the project list with the page
            // and area label, and any other type uses the map-list endpoint with body and the area
            // label.
            if (isMapView())
                mPresenter?.getAchievementMap(body, type)
            else {
                if (type == 0) mPresenter?.getProjectList(page, locationTv.text?.toString())
                else mPresenter?.getAchievementMapList(body, type, locationTv.text.toString())
            }
        }
    }

    fun isMapView(): Boolean {
        return mMapView?.visibility == VISIBLE
    }

    override fun loadListError() {
        myRecycler.loadFail()
    }

    /**
     * 更新项目列表
     * */
    override fun updateList(ext: DataListExt<List<AchievementMapE>>) {
        if (ext.list.isNullOrEmpty()) {
            setPageCount(0)
            myRecycler.notifyData(null, true)
            return
        }
        val set = hashSetOf<Any?>()
        // A HashSet add returns false for a repeated id, so ids [7, 7, 9] become [7, 9].
        val listExt = ext.list?.filter { set.add(it.project_id) } ?: emptyList()
        if (!isMapView()) {
            setPageCount(ext.pageCount)
            myRecycler.notifyData(listExt, listExt.isNullOrEmpty())
        }
    }

    /**
     * An empty result clears the map and drops the overlay. Otherwise rows are de-duplicated by
     * project_id and sent to the list when the map is hidden, or to the cluster overlay when it is
     * visible.
     */
    override fun updateAchievementMapList(listExt: List<AchievementMapE>?) {
        if (listExt.isNullOrEmpty()) {
            aMap?.clear()
            mClusterOverlay?.onDestroy()
            mClusterOverlay = null
            return
        }
        //根据项目id去重
        val set = hashSetOf<Any?>()
        val listData = listExt.filter { set.add(it.project_id) }
        //船体数据至列表界面
        if (!isMapView()) {
            myRecycler.notifyData(listData, listData.isNullOrEmpty())
            return
        }
        //添加地图标点
        addMapClusterItems(listData)
    }

    /**
     * A second point format that goes straight to the map without de-duplication. An empty result
     * clears the map and overlay in the same way.
     */
    override fun updateAchievementMapList2(listExt: List<AchievementMapE2>?) {
        if (listExt.isNullOrEmpty()) {
            aMap?.clear()
            mClusterOverlay?.onDestroy()
            mClusterOverlay = null
            return
        }
        addMapClusterItems2(listExt)
    }

    override fun updateAchievementMapList3(listExt: DataListExt<List<AchievementMapE2>>?) {

    }

    override fun updateIndustry(list: List<String>) {

    }

    /**
     * 添加地图点位
     * @param list 点数组数据源
     * */
    private fun addMapMarkers(list: List<AchievementMapE>) {
        if (dispose != null && !dispose!!.isDisposed) dispose!!.dispose()
        aMap?.clear()
        dispose = Observable.just(0)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe {
                if (list.isNotEmpty()) {
                    for (item in list) {
                        if (item.latitude == null || item.longtitude == null) continue
                        val redId = when (item.type) {
                            1 -> R.mipmap.btn_data_map_tunnel
                            2 -> R.mipmap.btn_data_map_trafficle
                            3 -> R.mipmap.btn_data_map_bridge
                            4 -> R.mipmap.btn_data_map_building
                            5 -> R.mipmap.btn_data_map_road
                            else -> R.mipmap.btn_map_pin_operate
                        }
                        AMapUtil.addMarker(
                            aMap, LatLng(item.latitude!!, item.longtitude!!),
                            BitmapDescriptorFactory.fromView(
                                MapMarkerView(mContext, resourceId = redId)
                            )
                        )?.apply {
                            `object` = item
                            title = item.projectname
                            snippet = item.area
                            hideInfoWindow()
                        }
                    }
                }
            }
    }

    /**
     * 添加点聚合点位
     * @param list 点数组数据
     * */
    private fun addMapClusterItems(list: List<AchievementMapE>) {
        if (dispose != null && !dispose!!.isDisposed) dispose!!.dispose()
        aMap?.clear()
        val clusterItems: MutableList<ClusterItem> = mutableListOf()
        list.forEach { item ->
            if (item.latitude != null && item.longtitude != null) {
                clusterItems.add(
                    RegionItem(
                        LatLng(item.latitude!!, item.longtitude!!), item,
                        "", item.type.orZero()
                    )
                )
            }
        }
        mClusterOverlay?.onDestroy()
        // The 100 dp cluster radius is converted to pixels for the current screen density, so
        // points closer than that on screen merge into one marker.
        mClusterOverlay = ClusterOverlay(
            aMap, clusterItems,
            DeviceUtil.dpToPixel(mContext, clusterRadius).toInt(),
            mContext.applicationContext
        )
        mClusterOverlay?.setClusterRenderer(this)
        mClusterOverlay?.setOnClusterClickListener(this)
        mClusterOverlay?.setOnMapViewPanningListener(this)
    }

    /**
     * 添加点聚合点位
     * @param list 点数组数据
     * */
    private fun addMapClusterItems2(list: List<AchievementMapE2>) {
        if (dispose != null && !dispose!!.isDisposed) dispose!!.dispose()
        aMap?.clear()
        val clusterItems: MutableList<ClusterItem> = mutableListOf()
        list.forEach { item ->
            if (item.latLng.latitude != 0.0 || item.latLng.longitude != 0.0) {
                clusterItems.add(
                    RegionItem(
                        item.latLng, item,
                        "", 99
                    )
                )
            }
        }
        mClusterOverlay?.onDestroy()
        mClusterOverlay = ClusterOverlay(
            aMap, clusterItems,
            DeviceUtil.dpToPixel(mContext, clusterRadius).toInt(),
            mContext.applicationContext
        )
        mClusterOverlay?.setClusterRenderer(this)
        mClusterOverlay?.setOnClusterClickListener(this)
        mClusterOverlay?.setOnMapViewPanningListener(this)
    }

    /**
     * A single-point cluster copies its AchievementMapE into the tapped marker so that the info
     * window and detail navigation can use it. For any other object type the cast yields null and
     * the window shows empty text. A multi-point cluster zooms the camera to fit all its points
     * with no padding.
     */
    override fun onClick(marker: Marker?, clusterItems: List<ClusterItem>?) {
        if (clusterItems.isNullOrEmpty()) return
        if (clusterItems.size == 1) {
            val obj = clusterItems[0].`object`
            (obj as? AchievementMapE).apply {
                marker?.`object` = this
                marker?.title = this?.projectname
                marker?.snippet = this?.area
            }
            clickMarker = marker
            marker?.showInfoWindow()
        } else {
            val builder = LatLngBounds.builder()
            for (item in clusterItems) {
                builder.include(item.position)
            }
            val latLngBounds = builder.build()
            aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0))
        }
    }

    /**
     * Returning null here defers to getInfoWindow, which supplies the whole window.
     */
    override fun getInfoContents(marker: Marker?): View? = null

    /**
     * A fresh view is inflated on every call and filled from the marker's title and snippet, with
     * empty text when they are null.
     */
    override fun getInfoWindow(marker: Marker?): View {
        val infoWindow = layoutInflater.inflate(R.layout.news_item_project_marker, null)
        infoWindow.findViewById<TextView>(R.id.tvMarkerTitle).text = marker?.title ?: ""
        infoWindow.findViewById<TextView>(R.id.tvMarkerContent).text = marker?.snippet ?: ""
        return infoWindow
    }

    /**
     * A single point gets a status-based icon, for example status 3 gives the bridge icon and 99
     * the red icon. Any larger cluster gets one shared background. Each drawable is loaded once
     * and then served from mBackDrawAbles.
     */
    override fun getDrawAble(clusterNum: Int, status: Int): Drawable? {
        var drawable: Drawable?
        if (clusterNum == 1) {
            drawable = mBackDrawAbles[status]
            if (drawable == null) {
                val redId = when (status) {
                    1 -> R.mipmap.btn_data_map_tunnel
                    2 -> R.mipmap.btn_data_map_trafficle
                    3 -> R.mipmap.btn_data_map_bridge
                    4 -> R.mipmap.btn_data_map_building
                    5 -> R.mipmap.btn_data_map_road
                    99 -> R.mipmap.news_icon_red
                    else -> R.mipmap.btn_map_pin_operate
                }
                drawable = resources.getDrawable(redId)
                mBackDrawAbles[status] = drawable
            }
        } else {
            drawable = mBackDrawAbles[-1]
            if (drawable == null) {
                drawable = resources.getDrawable(R.drawable.shaep_map_cluster_bac)
                mBackDrawAbles[-1] = drawable
            }
        }
        return drawable
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // The camera starts at the coordinates stored in Constans at zoom 12.5, and the minimum
        // zoom below equals that level, so the user can zoom in but never out past the start.
        val myPosition = LatLng(Constans.latitude, Constans.longitude)
        val aMapOptions =
            AMapOptions().camera(CameraPosition(myPosition, 12.5f, 0f, 0f))
        // The map view is built in code and added to flContainer. onCreate must receive the saved
        // state before the map is read from it.
        mMapView = TextureMapView(mContext, aMapOptions)
        flContainer.addView(mMapView)
        mMapView?.onCreate(savedInstanceState)
        aMap = mMapView?.map
        aMap?.apply {
            setMinZoomLevel(12.5f)
            AMapUtil.aMapSettings(this)
            val locationStyle = MyLocationStyle()
            // Shows the user's location with rotation without re-centring the camera, refreshed
            // every 2000 ms.
            locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
            locationStyle.interval(2000L) //连续定位模式下（showMyLocation(true)），设置定位间隔 单位毫秒
            locationStyle.showMyLocation(true) //设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
            this.myLocationStyle = locationStyle
            isMyLocationEnabled = true
            // 绑定监听
            setOnCameraChangeListener(this@InfrastructureDataFragment)
            // 设置marker点击事件监听，监听回调中可通过marker获取关联的postion或其他数据
            setOnMarkerClickListener {
                clickMarker = it
                it.showInfoWindow()
                true
            }
            // 绑定弹窗视图
            setInfoWindowAdapter(this@InfrastructureDataFragment)
            // Only markers carrying an AchievementMapE open a detail page. For others goToDetail
            // receives null and does nothing.
            setOnInfoWindowClickListener {
                val item = it.`object` as? AchievementMapE
                goToDetail(item)
            }
            setOnMapClickListener {
                clickMarker?.hideInfoWindow()
            }
        }
    }

    override fun onMyLocationChange(location: Location?) {

    }

    /**
     * 对地图的监听,变化后可以在这里获取到地图范围
     */
    override fun onCameraChange(position: CameraPosition?) {
    }

    /**
     * 移动完成后获取范围
     */
    override fun onCameraChangeFinish(position: CameraPosition?) {
        // Every finished pan or zoom reloads for the new viewport in map mode, or refreshes the
        // list otherwise.
        loadPageData()
    }

    /**
     * 地理编码：根据地区名称查询坐标
     */
    private fun geocodeQuery(province: String) {
        if (geocodeSearch == null) {
            geocodeSearch = GeocodeSearch(activity)
        }
        // The area name is the query, with an empty city string.
        val query = GeocodeQuery(province, "")

        // 异步获取
        geocodeSearch?.setOnGeocodeSearchListener(this)
        geocodeSearch?.getFromLocationNameAsyn(query)
    }

    /**
     * 逆地理编码回调
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {

    }

    /**
     * 地理编码回调
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
        // Only rCode 1000 with a non-null result proceeds. Other codes and empty address lists are
        // ignored without feedback.
        if (rCode == 1000 && result != null) {
            val geocodeAddressList = result.geocodeAddressList
            if (geocodeAddressList.isNullOrEmpty()) return
            // Only the first matching address is used to move the camera.
            val bound = geocodeAddressList[0]
            val address = bound.latLonPoint
            AMapUtil.toLanLng(aMap, address, -1f)
            // A second reload runs 1000 ms after the camera move is requested.
            RxTimer().timer(1000) {
                loadPageData()
            }
        }
    }

    /**
     * A fix with a non-zero errorCode is logged and ignored. A good fix stores the device
     * coordinates in body, where goToDetail later passes them on, shows the province name as the
     * area label and moves the camera there.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            AppLog.i("errorCode = ${aMapLocation.errorCode}")
            if (aMapLocation.errorCode != 0) return
            val area = StringUtil.subProvinceName(aMapLocation.province)
            AppLog.e("设备定位成功:area = $area")
            body = body.copy(
                locLatitude = aMapLocation.latitude.toString(),
                locLongitude = aMapLocation.longitude.toString()
            )
            locationTv.text = area
            AMapUtil.toLanLng(
                aMap, LatLng(aMapLocation.latitude, aMapLocation.longitude), -1f,
            )
        } else {
            val errText = "location Error, errInfo:${aMapLocation?.errorInfo}"
            AppLog.e(errText)
        }
    }

    /**
     * Pull-to-refresh always restarts from page 1.
     */
    override fun onRefresh() {
        setPage(1)
        loadListData()
    }

    /**
     * The page is advanced before the check. For example, with page 3 and pageCount 3 the page
     * becomes 4, which exceeds 3, so no request is sent and the list is marked as having no more.
     */
    override fun onLoadMore() {
        setPage(page + 1)
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    /**
     * The position indexes the adapter's current data.
     */
    override fun onItemClick(position: Int) {
        val item = adapterOperatingProject.data[position]
        goToDetail(item)
    }

    /**
     * Source 1 opens the achievement detail through the router with a fixed source id. Source 2
     * opens the operating project detail with the stored device coordinates. Any other source, a
     * null entity or a detached fragment does nothing.
     */
    private fun goToDetail(entity: AchievementMapE?) {
        activity?.let {
            if (entity?.source == 1) {
                RouterStart.startAchieveDetailActivity(
                    it,
                    EnumAchieveSource.QGJZSCJG.source_id,
                    entity.project_id
                )
            } else if (entity?.source == 2) {
                launchActivity(
                    OperatingProjectDetailActivity.newIntent(
                        it,
                        entity.project_id,
                        body.locLatitude,
                        body.locLongitude
                    )
                )
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The geocode listener is detached so a late result cannot call back into the destroyed
        // fragment. The location client, cluster overlay and map view are then released.
        geocodeSearch?.setOnGeocodeSearchListener(null)
        geocodeSearch = null
        mLocationClient?.onDestroy()
        mClusterOverlay?.onDestroy()
        mClusterOverlay = null
        mMapView?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The map view is not managed by the fragment, so each lifecycle step is forwarded to it
        // by hand.
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map's own state is saved into the same bundle that initMap later passes to onCreate.
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onMapViewPanning() {
        // Called by the cluster overlay while the map pans, and it reloads in the same way as a
        // finished camera move.
        loadPageData()
    }
}
