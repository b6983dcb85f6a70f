/*
 * Shows enterprises on a map, with a custom marker info window and continuous location display,
 * plus header controls that talk to other screens through EventBus. After Dagger injects the
 * presenter, initData offsets the page below the status bar, wires the clicks and calls
 * mMapView.onCreate, which must happen before initAmap uses the map. The fragment forwards
 * onResume, onPause and onDestroyView to the map view. Each marker must carry a
 * DesignContactEntity as its object, which is read both for the info window title and for opening
 * the company profile.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.safe
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.mvp.ui.activity.CompanyProfileActivity
import com.zenvevel.news.task.di.component.DaggerEnterpriseMapComponent
import com.zenvevel.news.task.di.module.EnterpriseMapModule
import com.zenvevel.news.task.entity.DesignContactEntity
import com.zenvevel.news.task.entity.EnterpriseEventEntity
import com.zenvevel.news.task.mvp.contract.EnterpriseMapContract
import com.zenvevel.news.task.mvp.presenter.EnterpriseMapPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_enterprise.*
import org.simple.eventbus.EventBus

class EnterpriseMapFragment : IBaseFragment<EnterpriseMapPresenter>(), EnterpriseMapContract.View
,View.OnClickListener,AMap.OnInfoWindowClickListener{

    companion object {
        fun newInstance(): EnterpriseMapFragment = EnterpriseMapFragment()
    }

    private var mList: MutableList<DesignContactEntity> = arrayListOf()



    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerEnterpriseMapComponent.builder()
            .appComponent(appComponent)
            .enterpriseMapModule(EnterpriseMapModule(this))
            .build().inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_enterprise
    }

    override fun setData(data: Any?) {
        // The cast checks only that data is a MutableList: null or any other type throws, and
        // element types are not checked here.
        mList= data as MutableList<DesignContactEntity>
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The top margin equals the status bar height so the page starts below it; activity!!
        // requires the fragment to be attached.
        DeviceUtil.setMargins(
            rlPage,
            0,
            StatusBarUtil.getStatusBarHeight(activity!!),
            0,
            0
        )

        // Posts a Message with what 2 and no tag, so the subscribers decide what it triggers.
        titleRl.setOnClickListener {
            val message = Message().apply {
                what = 2
            }

            EventBus.getDefault().post(message)

        }

        menuChangeLl.setOnClickListener(this)

        // The map view receives the saved state and must be created before initAmap touches its
        // map.
        mMapView.onCreate(savedInstanceState)
        initAmap()

    }





    /**
     * 初始高德地图
     */
    private fun initAmap(){
        mMapView.map.setOnInfoWindowClickListener(this)
        mMapView.map.setInfoWindowAdapter(object :

            AMap.InfoWindowAdapter {


            // The whole bubble is supplied here, so getInfoContents returning null has no effect.
            // A marker whose object is not a DesignContactEntity fails the cast.
            override fun getInfoWindow(marker: Marker): View {
                val entity = marker.`object` as DesignContactEntity
                val view = LayoutInflater.from(mContext).inflate(
                    R.layout.news_item_project_marker,
                    null
                )

                view.findViewById<TextView>(R.id.tvMarkerTitle).text = entity.company_name
                return view
            }

            override fun getInfoContents(marker: Marker?): View? {
                return null
            }

        })
        val myLocationStyle = MyLocationStyle()

        //连续定位、蓝点不会移动到地图中心点，并且蓝点会随着设备移动；
        myLocationStyle.myLocationType(5)

        // Location updates arrive every 2000 ms.
        myLocationStyle.interval(2000)
        // 显示定位蓝点
        myLocationStyle.showMyLocation(true)
        mMapView.map.setMyLocationStyle(myLocationStyle)

        // 开启定位
        mMapView.map.isMyLocationEnabled = true

    }





    override fun onResume() {
        super.onResume()
        mMapView.onResume ()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause ()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the map with the fragment's view, pairing with the onCreate call in initData.
        mMapView.onDestroy()
    }


    // Nothing is deferred here; the map is fully set up in initData.
    override fun onLazyLoad() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.menuChangeLl -> {
                // Posts an EnterpriseEventEntity built from false and an empty list, wrapped in
                // EventBusObject, under the "dataEnterprise" tag.
                EventBus.getDefault().post(EventBusObject(EnterpriseEventEntity(false, emptyList())),
                    "dataEnterprise"
                )
            }
        }
    }

    override fun onInfoWindowClick(marker: Marker) {
        val designMapEntity = marker.`object` as DesignContactEntity
        // safe receives the activity and the company id, and its block launches the company
        // profile with that id and the company name.
        safe(activity, designMapEntity.company_id) { aty, id ->
            launchActivity(
                CompanyProfileActivity.newIntent(
                    aty,
                    id,
                    designMapEntity.company_name
                )
            )
        }
    }
}
