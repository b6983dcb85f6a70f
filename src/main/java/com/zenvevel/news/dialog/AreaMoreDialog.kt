/*
 * A filter dialog for picking areas, either cities chosen from a two-level province and city list
 * or the city found by a one-shot AMap location fix, with a selection limit of 3 handed to the
 * base dialog. The base dialog drives the lists: getParentData fills provinceData, getChildData
 * fills cityData for one province, and the onAddItem and onRemoveItem callbacks keep selData in
 * step with the picks. Locating runs only when needLocate is set. initLocationParams must build
 * the client before startLocate asks for permission and starts it. onLocationChanged turns the fix
 * into locateArea, which a tap on the city label adds. onBtnSure hands selData to onNext.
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
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.news.R
import com.zenvevel.news.qw_zhoubian.AreaE
import com.zenvevel.news.qw_zhoubian.BaKuNet
import com.zenvevel.news.qwcls.SelItem
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AreaMoreDialog(
    needLocate: Boolean = false,
    val onNext: (list: List<AreaE>) -> Unit = {}
) : BaseTwoLevelMoreDialog(
    "地区筛选", 3
), AMapLocationListener {

    init {
        // The flag goes into the fragment arguments, and the needLocate getter reads it from
        // there, not from the constructor parameter.
        arguments = Bundle().apply { putBoolean("needLocate", needLocate) }
    }
    private val needLocate get() = requireArguments().getBoolean("needLocate")

    // The latest successful fix. It is null before any fix, while a new fix is pending and after a
    // failure, and in each of those cases a tap on the city label adds nothing.
    private var locateArea: AreaE? = null
    private var provinceData: List<AreaE>? = null
    private var cityData: List<AreaE>? = null
    // Picks in the order they were added. onRemoveItem(pos) removes by index, so this order must
    // match the positions the base dialog reports.
    private val selData = mutableListOf<AreaE>()

    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    override fun getLayout(): Int = R.layout.news_dialog_two_level_more_select_area

    private fun initLocationParams() {
        //初始化client
        mLocationClient = AMapLocationClient(requireContext())
        //设置定位参数
        mLocationOption = AMapLocationClientOption()

        // Asks for a single high-accuracy fix with address fields, because onLocationChanged reads
        // the province and city from it.
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy // 高精度定位模式
        // 获取一次定位结果：
        mLocationOption!!.isOnceLocation = true
        // 不使用最近精度最高的定位结果
        mLocationOption!!.isOnceLocationLatest = false
        mLocationOption!!.isNeedAddress = true // 设置返回地址信息
        mLocationOption!!.isMockEnable = false // 不允许模拟位置
        mLocationOption!!.isLocationCacheEnable = true // 开启缓存
        // The listener is attached here, before startLocate ever calls startLocation.
        mLocationClient!!.setLocationListener(this)
        mLocationClient!!.setLocationOption(mLocationOption)
    }

    private fun startLocate() {
        // On grant, locateArea is cleared so a stale city can't be added while the new fix is
        // pending. If initLocationParams never ran, mLocationClient is null and startLocation is
        // skipped.
        PermissionUtil.requestLocate(this, false, 2101, false, object :
            PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                view?.findViewById<TextView>(R.id.tvLocateCity)?.hint = "定位中..."
                locateArea = null
                mLocationClient?.startLocation() // 启动定位
            }

            override fun onFail() {
                view?.findViewById<TextView>(R.id.tvLocateCity)?.hint = "没有定位权限"
                LocateUtil.setHasRealLocate(requireContext(), false)
            }
        })
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        super.init(view, savedInstanceState)
        if (needLocate) {
            view.findViewById<Group>(R.id.viewLocate).visible()
            initLocationParams()
            startLocate()
        } else {
            view.findViewById<Group>(R.id.viewLocate).gone()
        }
        // throttleFirst keeps the first tap and drops the others that follow within 500 ms.
        view.findViewById<View>(R.id.btnLocate)?.let { RxView.clicks(it) }
            ?.throttleFirst(500, TimeUnit.MILLISECONDS)
            ?.subscribe({
                startLocate()
            }, {
                it.printStackTrace()
            })
        view.findViewById<TextView>(R.id.tvLocateCity)?.let { RxView.clicks(it) }
            ?.throttleFirst(500, TimeUnit.MILLISECONDS)
            ?.subscribe({
                // The local copy gives a non-null value for the rest of the handler. With no fix,
                // the tap is ignored.
                val locateArea = locateArea ?: return@subscribe
                // curCount and maxCount belong to the base dialog. At the limit only a toast is
                // shown. With a limit of 3 and 3 picks, nothing is added.
                if (curCount == maxCount) {
                    ToastUtil.show(requireContext(), "最多只能选择${maxCount}项")
                    return@subscribe
                }
                curCount++
                selData.add(locateArea)
                view.findViewById<TextView>(R.id.tvCount)?.text = curCount.toString()
                getFlowView()?.addItem(defaultValue(locateArea.city, ""))
            }, {
                it.printStackTrace()
            })
    }

    override fun getParentData() {
        // Level 1 loads provinces. They are kept so that parent positions can later be mapped back
        // to AreaE entries.
        BaKuNet.getArea(requireContext(), 1) { data ->
            this.provinceData = data
            val listAll: List<SelItem> = data.mapIndexed { _, it ->
                SelItem(
                    name = defaultValue(it.name, "")
                )
            }
            setParentData(listAll)
        }
    }

    override fun getChildData(parentPos: Int) {
        // The province's id fetches its cities. provinceData must already be loaded, or the !!
        // throws.
        BaKuNet.getArea(requireContext(), provinceData!![parentPos].id) { data ->
            cityData = data
            val itemChild: List<SelItem> = data.mapIndexed { _, it ->
                SelItem(
                    select = childShouldSel(defaultValue(it.name, "")),
                    name = it.name
                )
            }
            setChildData(itemChild)
        }
    }

    // Marks a city as selected when any entry in selData has the same city name, so reopening a
    // province shows earlier picks as checked.
    private fun childShouldSel(cityName: String): Boolean {
        selData.forEach {
            if (it.city == cityName) return true
        }
        return false
    }

    override fun onAddItem(parentPos: Int, childPos: Int) {
        val parent = provinceData!![parentPos]
        val child = cityData!![childPos]
        // Fills city and province from the list names, so list picks carry the same fields that a
        // located entry does.
        selData.add(child.copy(city = child.name, province = parent.name))
    }

    override fun onRemoveItem(parentPos: Int, childPos: Int) {
        val child = cityData!![childPos]
        // Removes only the first entry whose city matches. The return leaves onRemoveItem right
        // after removeAt, so iteration never continues over the changed list.
        selData.forEachIndexed { index, p ->
            if (p.city == child.name) {
                selData.removeAt(index)
                return
            }
        }
    }

    override fun onRemoveItem(pos: Int) {
        selData.removeAt(pos)
    }

    override fun onBtnSure() {
        // With nothing selected, confirming does nothing and the dialog stays open.
        if (selData.isEmpty()) return
        dismiss()
        onNext(selData)
    }

    override fun onDestroyView() {
        // Releases the AMap client. Nulling it makes later startLocate calls skip startLocation.
        mLocationClient?.unRegisterLocationListener(this)
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroyView()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // Stops the client even in once mode. An errorCode of 0 is AMap's success code, and every
        // other result is handled as a failure.
        mLocationClient?.stopLocation()
        if (location != null && location.errorCode == 0) {
            LocateUtil.setHasRealLocate(requireContext(), true)
            LocateUtil.saveLocateProvince(requireContext(), defaultValue(location.province, ""))
            LocateUtil.saveLocateCity(requireContext(), defaultValue(location.city, ""))
            LocateUtil.saveLocateLatLng(
                requireContext(),
                LatLng(location.latitude, location.longitude)
            )
            view?.findViewById<TextView>(R.id.tvLocateCity)?.text = location.city
            // Drops every "市" and "省" from the names, so "杭州市" becomes "杭州". The point field holds
            // "latitude,longitude" rather than an area code, and id 0 marks this entry as located
            // rather than picked from the list.
            locateArea = AreaE(
                city = location.city.replace("市", ""),
                point = "${location.latitude},${location.longitude}",
                province = location.province.replace("省", ""),
                name = location.city.replace("市", ""),
                id = 0
            )
        } else {
            // A failure clears the pending area and records that there is no real location.
            locateArea = null
            view?.findViewById<TextView>(R.id.tvLocateCity)?.hint = "定位失败"
            LocateUtil.setHasRealLocate(requireContext(), false)
        }
    }
}
