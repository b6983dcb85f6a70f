/*
 * Shows one company from the intent's "data" InfoEntity as a marker on an AMap map, with a custom
 * info window giving its name and address, and shows the device location as a blue dot. initData
 * sets up the map before placing the marker. Tapping the info window opens CompanyProfileActivity,
 * or shows a tip when the entity's types field is empty. The entity rides on the marker as its
 * object, and the adapter and click handler cast it back. The MapView follows the activity's
 * pause, resume and destroy callbacks.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.InfoEntity
import com.zenvevel.news.main.mvp.ui.activity.CompanyProfileActivity
import com.zenvevel.news.task.di.component.DaggerEnterpriseMapDetailComponent
import com.zenvevel.news.task.di.module.EnterpriseMapDetailModule
import com.zenvevel.news.task.mvp.contract.EnterpriseMapDetailContract
import com.zenvevel.news.task.mvp.presenter.EnterpriseMapDetailPresenter
import com.zenvevel.news.task.mvp.ui.view.MapMarkerView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_enterprise_map_detail.*

class EnterpriseMapDetailActivity : IBaseActivity<EnterpriseMapDetailPresenter>(), EnterpriseMapDetailContract.View, AMap.OnInfoWindowClickListener {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity given to the module and injects this
        // activity's dependencies.
        DaggerEnterpriseMapDetailComponent.builder()
                .appComponent(appComponent)
                .enterpriseMapDetailModule(EnterpriseMapDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_enterprise_map_detail


    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")

        // MapView needs onCreate with the saved state before its map is used, so this comes before
        // initAmap and addMarker.
        mMapView.onCreate(savedInstanceState)
        initAmap()

        // Without a "data" extra no marker is added and the map stays empty.
        intent.getParcelableExtra<InfoEntity>("data")?.apply {
            addMarker(this)
        }
    }

    private fun initAmap() {
        mMapView.map.setOnInfoWindowClickListener(this)
        mMapView.map.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View {
                // The cast relies on the marker's object having been set to an InfoEntity in
                // addMarker.
                val entity = marker.`object` as InfoEntity
                val view = LayoutInflater.from(this@EnterpriseMapDetailActivity).inflate(R.layout.news_item_project_marker, null)
                view.findViewById<TextView>(R.id.tvMarkerTitle).text = entity.company_name
                view.findViewById<TextView>(R.id.tvMarkerContent).text = defaultValue(entity.detail_address)
                return view
            }

            override fun getInfoContents(marker: Marker?): View? = null
        })
        val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)//连续定位，定位点随设备方向旋转，视角不移到地图中心点。
        myLocationStyle.interval(2000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.showMyLocation(true)//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        mMapView.map.setMyLocationStyle(myLocationStyle)
        mMapView.map.isMyLocationEnabled = true// 设置为true表示启动显示定位蓝点，设置为false表示隐藏定位蓝点并不进行定位，默认是false。

    }

    private fun addMarker(infoEntity: InfoEntity) {
        // Clearing first keeps at most one marker on the map.
        mMapView.map.clear()
        val options = MarkerOptions()
        // Coordinates come as strings and any that fails to parse becomes 0.0, so latitude "abc"
        // with longitude "120.1" puts the marker at (0.0, 120.1).
        val lng = LatLng(
                infoEntity.latitude.toDoubleOrNull() ?: 0.0,
                infoEntity.longitude.toDoubleOrNull() ?: 0.0)
        options.position(lng)
        options.icon(BitmapDescriptorFactory.fromView(MapMarkerView(this)))

        val addMarker = mMapView.map.addMarker(options)
        // Attaching the entity lets the info window and onInfoWindowClick read it back from the
        // marker.
        addMarker.`object` = infoEntity

        // Centers the view on the marker without animation.
        mMapView.map.moveCamera(CameraUpdateFactory.newLatLng(lng))
    }


    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
    }

    override fun onInfoWindowClick(marker: Marker) {
        val entity = marker.`object` as InfoEntity

        // Entities with null or empty types cannot open a profile and only get a tip toast.
        if (TextUtils.isEmpty(entity.types)) {
            ToastUtil.show(this, getString(R.string.design_supervision_tips_2))
            return
        }

        // The id is converted to Int for the profile intent.
        launchActivity(CompanyProfileActivity.newIntent(this, entity.id.toInt(), entity.company_name))
    }

}
