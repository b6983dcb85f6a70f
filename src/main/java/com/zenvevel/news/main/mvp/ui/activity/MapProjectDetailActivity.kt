/*
 * Shows one project's location on an AMap map. It reads a name, a project type and coordinates
 * from intent extras, places a pin whose icon depends on the type, and turns on the user's
 * location dot. The activity forwards its lifecycle callbacks and saved state to the MapView,
 * which the map needs in order to work.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerMapProjectDetailComponent
import com.zenvevel.news.main.di.module.MapProjectDetailModule
import com.zenvevel.news.main.mvp.contract.MapProjectDetailContract
import com.zenvevel.news.main.mvp.presenter.MapProjectDetailPresenter
import com.zenvevel.news.task.mvp.ui.view.MapMarkerView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_map_project_detail.*

class MapProjectDetailActivity : IBaseActivity<MapProjectDetailPresenter>(), MapProjectDetailContract.View {

    // Assigned in initData before initMap, which reads it.
    private lateinit var aMap: AMap

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMapProjectDetailComponent
            .builder()
            .appComponent(appComponent)
            .mapProjectDetailModule(MapProjectDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_map_project_detail
    }

    override fun initData(savedInstanceState: Bundle?) {

        // This runs first so the MapView can restore its state before the map object is read from
        // it.
        mapView.onCreate(savedInstanceState)

        aMap = mapView.map
        AMapUtil.aMapSettings(aMap)

        // A missing name, including a null cname passed to newIntent, leaves the title empty.
        title = intent.getStringExtra("name")?:""

        val projectType = intent.getStringExtra("projectType")?:""

        val lat = intent.getDoubleExtra("lat", 0.0)
        val lng = intent.getDoubleExtra("lng", 0.0)

        // A zero on either axis is treated as missing. For example, an intent with no "lat" extra
        // reads 0.0 and stops here after the toast, so no marker is placed and initMap never
        // enables the location dot.
        if (lat == 0.0 || lng == 0.0) {
            ToastUtil.show(this, getString(R.string.news_lat_lng_error))
            return
        }
        val latLng = LatLng(lat, lng)
        // This is the fallback for any other type, including an empty type when "projectType" was
        // never put in the intent.
        var point : Int = R.mipmap.btn_map_pin_plan
        when (projectType) {
            "tunnel" -> {
                point = R.mipmap.btn_map_pin_operate
            }
            "work" -> {
                point = R.mipmap.btn_map_pin_construction
            }
            "track" -> {
                point = R.mipmap.btn_map_pin_metro
            }
        }

        // The pin icon is rendered from a MapMarkerView that carries the chosen resource.
        var marker = BitmapDescriptorFactory.fromView(MapMarkerView(this,resourceId = point))

        AMapUtil.addMarker(aMap, latLng, marker)
        // The same point is passed with zoom 13.
        AMapUtil.toLanLng(aMap, LatLng(lat, lng), 13f)

        initMap()

    }

    private fun initMap(){
        val style = MyLocationStyle()
        style.myLocationType(5)
        // The location update interval is 2000 ms.
        style.interval(2000)
        style.showMyLocation(true)
        aMap.myLocationStyle = style
        aMap.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map's state goes into the same bundle that initData later hands to mapView.onCreate.
        mapView.onSaveInstanceState(outState)
    }

    // The keys written here match those read in initData, and no "projectType" is set.
    companion object {
        /** A place on the map under the given name, with the default pin. */
        fun newIntent(context: Context, longitude: Double, latitude: Double, cname: String?): Intent =
            Intent(context, MapProjectDetailActivity::class.java)
                .putExtra("lng", longitude)
                .putExtra("lat", latitude)
                .putExtra("name", cname)
    }
}
