/*
 * Shows a two-level region picker. Provinces load from BaKuNet with parent id 1, picking one loads
 * its cities by that province's id, and the sure button hands the chosen province or city to
 * onNext as an AreaE. provinceData and cityData hold the last loaded lists, so row positions from
 * the base dialog index straight into them, with cities shifted by one when the 全部 row is added.
 * When needLocate is set, it also asks for location permission, runs a one-shot AMap fix, saves it
 * through LocateUtil and lets a tap on the located city return that area instead.
 */
package com.zenvevel.news.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.news.R
import com.zenvevel.news.qw_zhoubian.AreaE
import com.zenvevel.news.qw_zhoubian.BaKuNet
import com.zenvevel.news.qwcls.SelItem
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AreaDialog(
    needLocate: Boolean = false,
    selType: Int = 1,
    needAll: Boolean = true,
    val onNext: (AreaE) -> Unit = {}
) : BaseTwoSelDialog(selType, "地区筛选"), AMapLocationListener {

    // Keeps the constructor flags in the fragment arguments, and the getters below read them back
    // from there, so the values survive the fragment being recreated from its arguments.
    init {
        requireArguments().apply { putBoolean("needLocate", needLocate); putBoolean("needAll", needAll) }
    }
    private val needLocate get() = requireArguments().getBoolean("needLocate")
    private val needAll get() = requireArguments().getBoolean("needAll")

    // Built only in initLocationParams, so it stays null unless needLocate is true; onDestroyView
    // releases and clears it.
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    // Result of the last successful fix; it is cleared when a new locate starts or a fix fails, so
    // the city tap never returns a stale area.
    private var locateArea: AreaE? = null
    private var provinceData: List<AreaE>? = null
    private var cityData: List<AreaE>? = null


    override fun getLayout() = R.layout.news_dialog_two_select_area


    private fun initLocationParams() {
        mLocationClient = AMapLocationClient(requireContext())

        mLocationOption = AMapLocationClientOption().apply {
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置是否返回地址信息
            isNeedAddress = true

            //设置是否只定位一次
            isOnceLocation = true

            isOnceLocationLatest = false

            //设置是否允许模拟位置
            isMockEnable = false
            //开启缓存机制
            isLocationCacheEnable = true
        }

        //设置定位监听
        mLocationClient!!.setLocationListener(this)
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption!!)
    }

    /**
     * 开始定位
     */
    private fun startLocate() {
        // Location only starts once permission is granted; on denial the hint shows the reason and
        // LocateUtil records that no real location is available.
        PermissionUtil.requestLocate(this, false, 2101, false, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                view?.findViewById<TextView>(R.id.tvLocateCity)?.hint = "定位中..."
                // Dropped before starting, so a tap while locating cannot deliver the previous
                // result.
                locateArea = null
                mLocationClient?.startLocation()
            }

            override fun onFail() {
                view?.findViewById<TextView>(R.id.tvLocateCity)?.hint = "没有定位权限"
                LocateUtil.setHasRealLocate(requireContext(), false)
            }
        })
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        super.init(view, savedInstanceState)
        setOnSureClick { parentSelected, childSelected ->
            val area = provinceData!![parentSelected]
            // Without the leading "全部" the city rows are not shifted; -1 means no city was picked.
            val cityPos = if (needAll) childSelected - 1 else childSelected
            // Example with needAll: child row 0 is 全部, which gives -1 and returns the province
            // itself; child row 3 gives cityData[2].
            if (cityPos >= 0) {
                val city = cityData!![cityPos]
                // The copy sets city to the city's own name and province to the parent's name, so
                // onNext sees both levels.
                onNext(city.copy(city = city.name, province = area.name))
            } else
                onNext(area.copy(province = area.name))
        }
        // Without locate, the whole locate group is hidden and no location client is created.
        if (needLocate) {
            view.findViewById<Group>(R.id.viewLocate).visible()
            initLocationParams()
            startLocate()
        } else
            view.findViewById<Group>(R.id.viewLocate).gone()
        view.findViewById<View>(R.id.btnLocate)?.let {
            // throttleFirst drops repeated taps within 500 ms, so one burst of taps starts only
            // one permission request and locate.
            RxView.clicks(it)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    startLocate()
                }, { error -> error.printStackTrace() })
        }
        view.findViewById<TextView>(R.id.tvLocateCity)?.let { tvLocateCity ->
            RxView.clicks(tvLocateCity)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Text is set only on a successful fix (the other states use the hint), so
                    // blank text means there is nothing to return yet.
                    if (tvLocateCity.text?.isNotBlank() == true) {
                        // The dialog is dismissed before onNext runs; if locateArea is null, it
                        // closes without a result.
                        dismissAllowingStateLoss()
                        locateArea?.let { onNext(it) }
                    }
                }, { error -> error.printStackTrace() })
        }
    }

    override fun getParentData() {
        // Parent id 1 selects the province level; the raw list is stored so later row positions
        // index into it.
        BaKuNet.getArea(requireContext(), 1) { data ->
            provinceData = data
            setParentData(data.map { SelItem(name = defaultValue(it.name, "")) })
        }
    }

    override fun getChildData(parentPos: Int) {
        // Asks for the children of the chosen province; cityData is replaced each time, so it
        // matches the child rows currently shown.
        BaKuNet.getArea(requireContext(), provinceData!![parentPos].id) { data ->
            cityData = data

            setChildData(data.map { SelItem(name = defaultValue(it.name, "")) }.toMutableList().apply {
                if (needAll)
                    // Inserted at index 0, which is why the sure handler subtracts one from the
                    // child position.
                    add(0, SelItem(false, "全部", true))
            })
        }
    }


    override fun onDestroyView() {
        // Stops, unregisters and destroys the client, then nulls it, so a late onLocationChanged
        // only reaches a null-safe call.
        mLocationClient?.let {
            it.stopLocation()
            it.unRegisterLocationListener(this)
            it.onDestroy()
        }
        mLocationClient = null
        super.onDestroyView()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // Stopped first so no further fixes arrive, whatever the outcome.
        mLocationClient?.stopLocation()
        // errorCode 0 is treated as a successful fix; any other code, or a null location, takes
        // the failure branch.
        if (location != null && location.errorCode == 0) {
            LocateUtil.setHasRealLocate(requireContext(), true)
            LocateUtil.saveLocateProvince(requireContext(), defaultValue(location.province, ""))
            LocateUtil.saveLocateCity(requireContext(), defaultValue(location.city, ""))
            LocateUtil.saveLocateLatLng(requireContext(), LatLng(location.latitude, location.longitude))

            view?.findViewById<TextView>(R.id.tvLocateCity)?.text = location.city
            // The 市 and 省 suffixes are stripped for the name, city and province fields, while the
            // label above keeps the unstripped city text.
            val locateName = location.city.replace("市", "")
            val locateCity = location.city.replace("市", "")
            val locateProvince = location.province.replace("省", "")
            // point carries the coordinates as text, e.g. 30.57 and 104.06 give
            // "30.57,104.06".
            val locatePos = "${location.latitude},${location.longitude}"
            // id is 0 because this area is built from the fix, not taken from a list loaded
            // through BaKuNet.
            locateArea = AreaE(name = locateName, point = locatePos, city = locateCity,
                province = locateProvince, id = 0)

        } else {
            locateArea = null
            view?.findViewById<TextView>(R.id.tvLocateCity)?.hint = "定位失败"
            LocateUtil.setHasRealLocate(requireContext(), false)
        }
    }

}
