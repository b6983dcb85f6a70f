/*
 * Lets the user pick a place on an AMap map and returns it through onNext as a PoIE. Every route
 * ends in a nearby POI search around the latLng field. The map settling after a move and a
 * my-location fix both run a reverse geocode first, a typed search geocodes the text and moves the
 * camera, and an existing poiData jumps straight there. The POI results fill PoiAdapter, and
 * tapping a row passes that entry to onNext and closes the dialog. The TextureMapView gets each
 * lifecycle call forwarded by the overrides below.
 */
package com.zenvevel.news.comm.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.RomUtils
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.PoIE

class ChooseAddressDialog(
        poiData: PoIE? = null,
        val onNext: (PoIE) -> Unit = {},
) : BaseDialog(), GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    init {
        // Keeping poiData in the fragment arguments lets it be restored when the system recreates
        // the dialog; the getter below always reads it back from there.
        arguments = Bundle().apply { putSerializable("poiData", poiData) }
    }
    val poiData get() = requireArguments().getSerializable("poiData") as PoIE?

    override fun getLayout(): Int = R.layout.news_choose_address_dialog
    private val mAdapter = PoiAdapter()
    // Centre of the next POI search; each camera settle, location fix, geocode hit or starting
    // poiData overwrites it.
    private var latLng: LatLng = LatLng(0.0, 0.0)
    override fun setWindow(params: WindowManager.LayoutParams) {
        // The dialog takes 85% of each screen dimension, so a 1080 px wide screen gives 918 px,
        // and it sits 40 dp below the top, centred horizontally.
        params.width = (DeviceUtil.getScreenWidth(requireContext()) * 0.85f).toInt()
        params.height = (DeviceUtil.getScreenHeight(requireContext()) * 0.85f).toInt()
        params.y = 40f.dpInt()
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // The map view needs onCreate with the saved state before initMapView reads its map.
        requireView().findViewById<TextureMapView>(R.id.mapView).onCreate(savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.listView).adapter = mAdapter

        initMapView()

        requireView().findViewById<EditText>(R.id.tvAddressSearch).setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.hideSoftInput(activity as Context, requireView().findViewById<EditText>(R.id.tvAddressSearch))
                // A blank query leaves the keyboard hidden but returns false, so no geocode is
                // started.
                if (requireView().findViewById<EditText>(R.id.tvAddressSearch).text.isNullOrBlank()) {
                    return@OnEditorActionListener false
                }

                searchAddress(requireView().findViewById<EditText>(R.id.tvAddressSearch).text.toString())
                return@OnEditorActionListener true
            }
            false
        })


        // onNext is called only from here, so closing the dialog any other way returns nothing to
        // the caller.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onNext(mAdapter.getItem(position)!!)
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Destroys the map before the view hierarchy goes away, pairing with the onCreate call in
        // init.
        requireView().findViewById<TextureMapView>(R.id.mapView)?.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<TextureMapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<TextureMapView>(R.id.mapView).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        requireView().findViewById<TextureMapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    private fun initMapView() {
        val aMap = requireView().findViewById<TextureMapView>(R.id.mapView).map
        aMap.uiSettings.run {
            //以地图中心点进行缩放
            isGestureScaleByMapCenter = true
            isMyLocationButtonEnabled = false //设置默认定位按钮是否显示，非必需设置。
            isScaleControlsEnabled = false
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false //缩放按钮

            if (!RomUtils.isOppo()) {
                setLogoBottomMargin(-200)
            }
        }

        AMapUtil.setLevel(aMap, 15f)

        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {

            }

            // Fires after each pan or zoom ends, so moving the map re-centres the reverse geocode
            // and POI search on the new target.
            override fun onCameraChangeFinish(position: CameraPosition?) {
                if(position!=null){
                    latLng = position.target
                    searchLatLng(latLng)
                }

            }
        })

        // Each location update moves latLng to the fix and restarts the reverse geocode and POI
        // search.
        aMap.setOnMyLocationChangeListener { location ->
            latLng = LatLng(location.latitude, location.longitude)
            searchLatLng(latLng)
        }
        // With no starting place the map follows the device location. Otherwise it centres on the
        // given place and searches around it directly.
        if (poiData == null) {
            aMap.myLocationStyle = MyLocationStyle().run {
                myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
                //显示小蓝点
                showMyLocation(true)
            }
            aMap.isMyLocationEnabled = true
        } else {
            // oldTitle makes PoiAdapter show its icon on any result whose title matches the given
            // place.
            mAdapter.oldTitle = poiData!!.title
            latLng = LatLng(poiData!!.lat, poiData!!.lng)
            AMapUtil.toLanLng(aMap, latLng, 15f)
            getPoi(latLng)
        }


    }


    private fun getPoi(latLng: LatLng) {

        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一，
        //POI搜索类型共分为以下20种：汽车服务|汽车销售|
        //汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|
        //住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|
        //金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施
        //cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索
        val query = PoiSearch.Query("", "", "") // 关键字、类型、城市均为空，只按周边范围搜索

        // Up to 40 results within a 5000 m circle around latLng; only the first page is requested.
        query.pageSize = 40
        val poiSearch = PoiSearch(requireContext(), query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.setBound(PoiSearch.SearchBound(LatLonPoint(latLng.latitude, latLng.longitude), 5000)) //5000表示周边5公里
        poiSearch.searchPOIAsyn()
    }

    private fun searchAddress(address: String) {

        val geocoderSearch = GeocodeSearch(requireContext())
        geocoderSearch.setOnGeocodeSearchListener(this)

        // Only the first address in the result list is used, in onGeocodeSearched.
        val query = GeocodeQuery(address, "")
        geocoderSearch.getFromLocationNameAsyn(query)
    }


    private fun searchLatLng(latLng: LatLng) {

        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        val geocoderSearch = GeocodeSearch(requireContext())
        geocoderSearch.setOnGeocodeSearchListener(this)
        // Reverse geocode within 1000 m of the point in AMap coordinates; its address is never
        // read, only whether it succeeded.
        val query = RegeocodeQuery(latLonPoint, 1000f, GeocodeSearch.AMAP)
        geocoderSearch.getFromLocationAsyn(query)
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // Search callbacks can arrive after the dialog is gone, so they return early once it is no
        // longer attached.
        if (!isAdded) return
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
            // Searches around the latLng field as it stands when this callback arrives, not the
            // point that was reverse-geocoded, so a later camera move or location fix takes
            // effect.
            getPoi(latLng)
        } else {
            ToastUtil.show(requireContext(), "地址查询失败")
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
        if (!isAdded || view == null) return
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
            // A missing or empty list falls through to the failure toast below, as does any
            // non-success code.
            if(result.getGeocodeAddressList()!=null&& result.getGeocodeAddressList().isNotEmpty()){
                val address = result.getGeocodeAddressList()[0]
                val latitude = address.latLonPoint.latitude
                val longitude = address.latLonPoint.longitude
                latLng = LatLng(latitude, longitude)
                var aMap = requireView().findViewById<TextureMapView>(R.id.mapView).map
                // Zooms to 13 here, wider than the 15 used for the initial view.
                AMapUtil.toLanLng(aMap, latLng, 13f)
                getPoi(latLng)
                return
            }

        }
        ToastUtil.show(requireContext(), "地址查询失败")
    }

    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {

    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        if (!isAdded) return
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
            // Entries with a blank snippet are dropped. The address joins province, city and
            // district names, then the snippet unless it equals the district. Names A, B and C
            // with snippet C give ABC, while snippet D gives ABCD.
            mAdapter.setNewData(result.pois.filter { !it.snippet.isNullOrBlank() }.map {
                PoIE(it.title, "${it.provinceName}${it.cityName}${it.adName}${if (it.adName == it.snippet) "" else it.snippet}", it.latLonPoint.latitude, it.latLonPoint.longitude)
            })
        } else {
            ToastUtil.show(requireContext(), "搜索失败")
        }
    }

}
