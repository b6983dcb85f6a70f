/*
 * Shows a two-level province and city picker that can also offer the device's current city from a
 * one-shot location fix. getData loads the area list and hands it to the base dialog, and
 * onBtnSure maps the chosen index pairs back to CityE values for onNext. When needLocate is set,
 * init configures the location client and asks for permission. onLocationChanged then stores
 * locateArea, which the city label adds to the selection when tapped. onDestroyView releases the
 * client.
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
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Area
import com.zenvevel.news.qw_rencai.CityE
import com.zenvevel.news.qw_rencai.TalentNet
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

/**
 * 地区定位选择
 */
class AreaMoreDialog1(
    max: Int = 3,
    needLocate: Boolean = true, needAll: Boolean = false,
    val onNext: (data: List<CityE>) -> Unit = {}
) :
    BaseTwoLevelMoreDialog2("地区筛选", max, true), AMapLocationListener {
    // The flags go into the arguments bundle so they survive recreation; requireArguments throws
    // unless the base constructor has already set a bundle.
    init {
        requireArguments().apply { putBoolean("needLocate", needLocate); putBoolean("needAll", needAll) }
    }
    private val needLocate get() = requireArguments().getBoolean("needLocate")
    private val needAll get() = requireArguments().getBoolean("needAll")
    override fun getLayout(): Int = R.layout.news_dialog_two_level_more_select_area1

    // Holds the list in the same order as the SelItems given to initData, so the indices that
    // onBtnSure receives point into this list, including any prepended nationwide entry.
    private var mData: List<Area>? = null

    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    // Stays null while a fix is pending or after a failure; tapping the city label then adds
    // nothing.
    private var locateArea: CityE? = null


    // Must run before startLocate, because startLocation is reached through a safe call and does
    // nothing while mLocationClient is null.
    private fun initLocationParams() {
        mLocationClient = AMapLocationClient(requireContext())
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否只定位一次
        mLocationOption?.isOnceLocation = true
        mLocationOption?.isOnceLocationLatest = false
        //设置是否返回地址信息
        mLocationOption?.isNeedAddress = true
        mLocationOption?.isMockEnable = false
        //设置是否开启缓存
        mLocationOption?.setLocationCacheEnable(true)
        //给定位客户端对象设置定位参数
        mLocationClient?.setLocationListener(this)
        // Registers this dialog, so results arrive in onLocationChanged.
        mLocationClient?.setLocationOption(mLocationOption)
    }

    // Also reached from the locate button, so the user can retry after a denial or failure.
    private fun startLocate() {
        PermissionUtil.requestLocate(this, false, 2101, false, object :
            PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                (getView(R.id.tvLocateCity) as TextView?)?.hint = "定位中..."
                // Clears the previous result so a stale city can't be added while a new fix is
                // pending.
                locateArea = null
                mLocationClient?.startLocation()
            }

            override fun onFail() {
                (getView(R.id.tvLocateCity) as TextView?)?.hint = "没有定位权限"
                LocateUtil.setHasRealLocate(requireContext(),false)
            }
        })
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // Stops the client after every callback, whether or not the fix succeeded.
        mLocationClient?.stopLocation()
        if (location != null && location.errorCode == 0) {
            LocateUtil.setHasRealLocate(requireContext(), true)
            LocateUtil.saveLocateProvince(requireContext(), defaultValue(location.province, ""))
            LocateUtil.saveLocateCity(requireContext(), defaultValue(location.city, ""))
            LocateUtil.saveLocateLatLng(requireContext(), LatLng(location.latitude, location.longitude))
            (getView(R.id.tvLocateCity) as TextView?)?.text = location.city

            // Removes every 省 and 市 character, e.g. 广东省 and 广州市 become CityE("广东", "广州").
            locateArea = CityE(location.province.replace("省", ""), location.city.replace("市", ""))

        } else {
            locateArea = null
            (getView(R.id.tvLocateCity) as TextView?)?.hint = "定位失败"
            LocateUtil.setHasRealLocate(requireContext(),false)
        }
    }


    override fun init(view: View, savedInstanceState: Bundle?) {
        super.init(view, savedInstanceState)
        // needLocate both shows the location row and starts locating at once; otherwise the row is
        // hidden and no client is created.
        if (needLocate) {
            getView()!!.findViewById<Group>(R.id.viewLocate).visible()
            initLocationParams()
            startLocate()
        } else {
            getView()!!.findViewById<Group>(R.id.viewLocate).gone()
        }
        (getView(R.id.btnLocate) as View?)?.let { btn ->
            RxView.clicks(btn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    startLocate()
                }, {
                    it.printStackTrace()
                })
        }
        (getView(R.id.tvLocateCity) as TextView?)?.let { tv ->
            RxView.clicks(tv).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    locateArea?.let {
                        // With a limit of one, the located city is added without a count check;
                        // otherwise, with maxCount 3 and three items already chosen, a toast is
                        // shown instead.
                        if (maxCount == 1) {
                            addSelData(it.province, it.city)
                        } else {
                            if (curCount == maxCount) {
                                ToastUtil.show(requireContext(), "最多只能选择${maxCount}项")
                            } else {
                                addSelData(it.province, it.city)
                            }
                        }
                    }

                }, {
                    it.printStackTrace()
                })
        }
    }

    // Unregisters, stops and destroys the client before the view goes, then nulls it so later safe
    // calls do nothing.
    override fun onDestroyView() {
        mLocationClient?.unRegisterLocationListener(this)
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroyView()
    }

    override fun getData() {
        TalentNet.getAreaList(requireContext(), onNext = { data ->
            mData = data.toMutableList().also {
                // Inserting at index 0 shifts every province down by one, which the indices in
                // onBtnSure already account for.
                if (needAll) it.add(0, Area(0, "全国"))
            }.toList()
            val selItems = mData!!.map { q ->
                BaseTwoLevelMoreDialog2.SelItem(q.area, false, q.city?.map { p ->
                    BaseTwoLevelMoreDialog2.SelItem(p.area)
                })
            }
            initData(selItems)
        })
    }

    override fun onBtnSure(data: List<Pair<Int, Int>>) {
        // Each pair is (province index, city index); a negative city index gives an empty city,
        // e.g. (2, -1) becomes CityE(mData[2].area, "").
        val c = data.map { CityE(mData!![it.first].area, if (it.second < 0) "" else mData!![it.first].city!![it.second].area) }
        // Dismisses first, then delivers the result to the caller.
        dismiss()
        onNext(c)
    }

}
