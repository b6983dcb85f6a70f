/*
 * Shows project markers on an AMap map for one area and category, and opens a detail screen when a
 * marker's info window is tapped. Callers pass the area, category and optional name, road network
 * and coordinates through setValue before initData runs. For "track", initData centers on the
 * given coordinates and asks the presenter for metro stations, and results return through
 * updateMetroTrackStation. For other categories it geocodes the area name to move the camera, and
 * each finished camera move sends the visible bounds to the presenter, with results returning
 * through updateProject. A location client started in initMap saves the device fix and, for
 * "track", recenters and re-queries stations.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerOperatingProjectMapComponent
import com.zenvevel.news.main.di.module.OperatingProjectMapModule
import com.zenvevel.news.main.entity.OperatingProjectE
import com.zenvevel.news.main.entity.ProjectMarkerE
import com.zenvevel.news.main.mvp.contract.OperatingProjectMapContract
import com.zenvevel.news.main.mvp.presenter.OperatingProjectMapPresenter
import com.zenvevel.news.main.mvp.ui.activity.OperatingProjectDetailActivity
import com.zenvevel.news.task.mvp.ui.view.MapMarkerView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_operating_project_map.*

class OperatingProjectMapFragment : IBaseFragment<OperatingProjectMapPresenter>(),
    OperatingProjectMapContract.View,
    GeocodeSearch.OnGeocodeSearchListener,
    AMap.OnCameraChangeListener,
    AMap.InfoWindowAdapter,
    AMapLocationListener {

    // Created in initMap and stopped, destroyed and cleared in onDestroyView.
    private var mLocationClient: AMapLocationClient? = null
    private var mArea = ""
    private var projectType = ""
    // 0.0 in either coordinate means no coordinate was given, so initData skips centering and the
    // station query.
    private var mLat: Double = 0.0
    private var mLng: Double = 0.0
    private var mName = ""
    private var mRoadNetwork = ""
    // Assigned in initData; any use before that throws UninitializedPropertyAccessException.
    private lateinit var aMap: AMap
    private var geocodeSearch: GeocodeSearch? = null
    // Last tapped marker, kept so a map click or onResume can hide its info window.
    private var clickMarker: Marker? = null
    // Stays 0 unless setValue runs, since only setValue picks a pin image.
    private var resourceId = 0

    companion object {
        fun newInstance() = OperatingProjectMapFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOperatingProjectMapComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .operatingProjectMapModule(OperatingProjectMapModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_operating_project_map

    override fun initData(state: Bundle?) {
        mapView.onCreate(state)
        aMap = mapView.map
        initMap()
        // initMap runs first because it decides, from projectType, whether camera moves trigger
        // queryProject.
        if (projectType == "track"){
            if (mLat != 0.0 && mLng != 0.0){
                AMapUtil.toLanLng(aMap,LatLng(mLat, mLng))
                queryMetroTrack()
            }
        }else{
            geocodeQuery()
        }

    }

    // Must run before initData, which reads projectType and the coordinates. Example:
    // setValue("a", "track", lat = 30.5, lng = 114.3) picks the metro pin, and initData then
    // centers there and queries stations. Any type other than the three listed gets the plan pin.
    fun setValue(area: String, type: String, name: String = "", roadNetwork: String = "", lat: Double = 0.0, lng: Double = 0.0){
        mArea = area
        mName = name
        mRoadNetwork = roadNetwork
        projectType = type
        mLat = lat
        mLng = lng
        resourceId = when(type){
            "tunnel" -> R.mipmap.btn_map_pin_operate
            "work" -> R.mipmap.btn_map_pin_construction
            "track" -> R.mipmap.btn_map_pin_metro
            else -> R.mipmap.btn_map_pin_plan
        }
    }

    override fun onLazyLoad() {

    }

    // Replaces only the area and re-geocodes; data must be a String or the cast throws.
    override fun setData(data: Any?) {
        mArea = data as String
        geocodeQuery()
    }

    private fun queryProject(){
        // The map view's top-left and bottom-right screen corners become a lat/lng box for the
        // presenter query.
        val topLeft = AMapUtil.getLatLngFromScreen(mapView.left, mapView.top, aMap.projection)
        val bottomRight = AMapUtil.getLatLngFromScreen(mapView.right, mapView.bottom, aMap.projection)
        val map = mutableMapOf<String, String>()
        map["lat1"] = "${topLeft?.latitude}"
        map["lon1"] = "${topLeft?.longitude}"
        map["lat2"] = "${bottomRight?.latitude}"
        map["lon2"] = "${bottomRight?.longitude}"
        map["area_id"] = mArea
        map["cate"] = projectType
        mPresenter?.queryProject(map)
    }

    // The position sent comes from the fix saved by LocateUtil, not from mLat/mLng. Page 0 with
    // size 1000 asks for up to 1000 stations in one page.
    private fun queryMetroTrack(){
        val map = mutableMapOf<String, String>()
        map["name"] = mName
        map["type"] = "2"
        map["roadNetwork"] = mRoadNetwork
        map["lat"] = "${LocateUtil.getLocateLatLng(requireContext()).latitude}"
        map["lon"] = "${LocateUtil.getLocateLatLng(requireContext()).longitude}"
        map["area_id"] = mArea
        map["page"] = "0"
        map["pageSize"] = "1000"
        mPresenter?.queryMetroTrackStation(map)
    }

    // clear() removes every marker first, so each result replaces the previous set instead of
    // adding to it.
    override fun updateProject(list: List<ProjectMarkerE>) {
        aMap.clear()
        list.forEach {
            val latLng = LatLng(it.latitude, it.longitude)
            val customMarker = MapMarkerView(activity!!, resourceId = resourceId)
            val icon = BitmapDescriptorFactory.fromView(customMarker)
            val marker = AMapUtil.addMarker(aMap, latLng, icon)
            // The id stored here is read back as an Int by the info window click listener.
            marker?.`object` = it.id
            // Tunnel items carry name and address; every other type carries projectname and
            // projectaddress.
            if (projectType == "tunnel" ){
                marker?.title = it.name
                marker?.snippet = it.address
            }else {
                marker?.title = it.projectname
                marker?.snippet = it.projectaddress
            }
            // Keeps the window hidden until the marker is tapped.
            marker?.hideInfoWindow()
        }
    }


    override fun updateMetroTrackStation(list: List<OperatingProjectE>) {
        aMap.clear()
        list.forEach {
            val latLng = LatLng(it.latitude, it.longitude)
            val customMarker = MapMarkerView(activity!!, resourceId = resourceId)
            val icon = BitmapDescriptorFactory.fromView(customMarker)
            val marker = AMapUtil.addMarker(aMap, latLng, icon)
            marker?.`object` = it.id
            marker?.title = it.name
            marker?.snippet = it.address
            marker?.hideInfoWindow()
        }
    }


    private fun initMap() {
        AMapUtil.aMapSettings(aMap)
        val style = MyLocationStyle()
        style.myLocationType(5)
        // Location updates are requested every 2000 ms.
        style.interval(2000L)
        style.showMyLocation(true)
        aMap.myLocationStyle = style
        aMap.isMyLocationEnabled = true
        // "track" gets no camera listener, so panning never replaces station markers with project
        // results.
        if (projectType != "track"){
            aMap.setOnCameraChangeListener(this)
        }
        // Returning true marks the click as handled, so the info window is shown here explicitly.
        aMap.setOnMarkerClickListener {
            clickMarker = it
            it.showInfoWindow()
            true
        }
        aMap.setInfoWindowAdapter(this)
        aMap.setOnInfoWindowClickListener {
            val intent = Intent(activity, OperatingProjectDetailActivity::class.java)
            // The id, title and projectType go to the detail activity. The cast fails if a
            // marker's object is not an Int.
            intent.putExtra("id", it.`object` as Int)
                .putExtra("name", it.title)
                .putExtra("projectType", projectType)

            launchActivity(intent)

        }
        aMap.setOnMapClickListener {
            clickMarker?.hideInfoWindow()
        }
        //初始化定位
        mLocationClient = AMapLocationClient(activity)
        AMapUtil.setOnceLocation(mLocationClient,this)
        mLocationClient?.startLocation()
    }

    // Reuses one GeocodeSearch; the result arrives later in onGeocodeSearched.
    private fun geocodeQuery() {
        if (geocodeSearch == null) {
            geocodeSearch = GeocodeSearch(activity)
        }
        val query = GeocodeQuery(mArea, "")
        geocodeSearch?.setOnGeocodeSearchListener(this)
        geocodeSearch?.getFromLocationNameAsyn(query)
    }

    // Fires after every finished camera move, including the one from geocode centering, which is
    // how the first project query happens.
    override fun onCameraChangeFinish(camera: CameraPosition?) {
        queryProject()
    }

    override fun onCameraChange(camera: CameraPosition?) {

    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
    }

    // Only the first address is used. A failure code, null result or empty list leaves the camera
    // where it is.
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
            if (!result.geocodeAddressList.isNullOrEmpty()) {
                val address = result.geocodeAddressList[0]
                AMapUtil.toLanLng(aMap, address.latLonPoint)
            }
        }
    }


    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    // Builds a new view from the marker's title and snippet each time a window is shown.
    override fun getInfoWindow(marker: Marker?): View {
        val view = layoutInflater.inflate(R.layout.news_item_project_marker, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvMarkerTitle)
        val tvContent = view.findViewById<TextView>(R.id.tvMarkerContent)
        tvTitle.text = marker?.title
        tvContent.text = marker?.snippet
        return view
    }

    // The MapView must receive lifecycle calls from the fragment. Hiding the window here clears it
    // after returning from the detail screen.
    override fun onResume() {
        super.onResume()
        mapView.onResume()
        clickMarker?.hideInfoWindow()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    // Location is stopped before the map view is destroyed, and the super call comes last.
    override fun onDestroyView() {
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        mapView?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (geocodeSearch != null) {
            geocodeSearch = null
        }
    }

    // Saves the map view's state into the bundle that initData later passes to mapView.onCreate.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }
    // errorCode 0 marks a successful fix. The fix is saved; for track types the camera recenters
    // and stations are queried.
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // A null location also takes the else branch, so the toast then shows "null" as the error
        // info.
        if (aMapLocation != null && aMapLocation.errorCode == 0) {
            LocateUtil.setHasRealLocate(requireContext(), true)
            LocateUtil.saveLocateProvince(requireContext(), aMapLocation.province.defaultValue(""))
            LocateUtil.saveLocateCity(requireContext(), aMapLocation.city.defaultValue(""))
            LocateUtil.saveLocateLatLng(requireContext(), LatLng(aMapLocation.latitude, aMapLocation.longitude))
            // The label shows the province just saved, so an empty province from the fix gives an
            // empty label.
            locationTv.text = LocateUtil.getLocateProvince(requireContext())
            if (projectType == "track") {
                mLat = aMapLocation.latitude
                mLng = aMapLocation.longitude
                AMapUtil.toLanLng(aMap,LatLng(mLat, mLng))
                queryMetroTrack()
            }
        } else {
            // The false flag records that no real fix is available.
            LocateUtil.setHasRealLocate(requireContext(), false)
            ToastUtil.show(
                activity,
                "location Error, errInfo:" + aMapLocation?.errorInfo
            )
        }
    }
}
