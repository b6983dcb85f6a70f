/*
 * Collects a construction project's name, address with coordinates, cover photo, extra photos,
 * construction company, contacts and description, and passes them to the presenter for upload. The
 * address and coordinates come from two places: a one-shot AMap location fix started from initData
 * once permission is granted, or an address picked in ChooseAddressDialog. Whichever arrives last
 * overwrites lat, lng and the address field, and moves the map. Typing in the company field asks
 * the presenter for matches, which come back through setListData. The embedded mapView is passed
 * each lifecycle callback the activity receives.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.PoIE
import com.zenvevel.news.comm.view.ChooseAddressDialog
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.di.component.DaggerCapitalConstructionAddComponent
import com.zenvevel.news.task.di.module.CapitalConstructionAddModule
import com.zenvevel.news.task.mvp.contract.CapitalConstructionAddContract
import com.zenvevel.news.task.mvp.presenter.CapitalConstructionAddPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import kotlinx.android.synthetic.main.news_activity_capital_construction_add.*

import java.util.HashMap
import java.util.concurrent.TimeUnit

class CapitalConstructionAddActivity : IBaseActivity<CapitalConstructionAddPresenter>(),
    CapitalConstructionAddContract.View, AMapLocationListener {
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Read once from shared preferences when the instance is created, then used both for the
     * company lookups and in the upload body.
     */
    private val uid = DataHelper.getIntergerSF(baseContext, "accountId").toString()
    var poiData: PoIE? = null
    /**
     * lat and lng stay null until a fix or an address choice arrives; add() reads null as 0
     * through orZero.
     */
    var lat: Double? = null
    var lng: Double? = null
    /**
     * Cover photo path from request 1102; add() requires it and puts it first in the uploaded file
     * list.
     */
    private var imgPath: String? = null
    /**
     * Set only when a suggestion is clicked and cleared on each non-blank edit, so a company name
     * typed by hand is submitted with a null id.
     */
    var companyId: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCapitalConstructionAddComponent
            .builder()
            .appComponent(appComponent)
            .capitalConstructionAddModule(CapitalConstructionAddModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_capital_construction_add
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
        // Stops any running request before the location client is destroyed, then releases the
        // map.
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mapView.onDestroy()
    }

    private fun locate() {
        PermissionUtil.requestLocate(this, false, 2101,
            false, object : PermissionUtil.PermissionCallBack {
                override fun onGranted() {
                    // The client and option are created lazily and reused, so a later grant
                    // configures nothing twice.
                    if (mlocationClient == null) {
                        mlocationClient = AMapLocationClient(baseContext)
                    }
                    if (mLocationOption == null) {
                        mLocationOption = AMapLocationClientOption()
                        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
                        // Asks for a single fix that includes address text, so tvProjectAdr can be
                        // filled from it.
                        mLocationOption!!.setOnceLocation(true)
                        mLocationOption!!.setOnceLocationLatest(true)
                        mLocationOption!!.setNeedAddress(true)
                    }
                    mlocationClient!!.setLocationListener(this@CapitalConstructionAddActivity)
                    mlocationClient!!.setLocationOption(mLocationOption)
                    mlocationClient!!.startLocation()
                }

                override fun onFail() {
                    ToastUtil.show(baseContext, "没有定位权限")
                }
            })
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // A null location or a non-success errorCode is ignored, which keeps the earlier address
        // and coordinates.
        location?.takeIf { it.errorCode == AMapLocation.LOCATION_SUCCESS }?.let {
            tvProjectAdr.setText(it.address)
            AMapUtil.toLanLng(mapView.map, LatLng(it.latitude, it.longitude), -1f)

            lat = it.latitude
            lng = it.longitude
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are cancelled or carry no Intent are dropped.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // 1101 belongs to photoView's own picker, which keeps the extra photos; 1102 is
                // the cover picker started from btnImg, and only its first path is kept.
                1101 ->
                    photoView.onActivityResult(requestCode, resultCode, data)

                1102 ->
                    PicSelUtil.parseIntent(requestCode, resultCode, data, 1102)?.apply {
                        getOrNull(0)?.let {
                            imgPath = it
                            GlideUtil.display(baseContext, it, projectImg)
                        }
                    }

            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("上传项目")
        // mapView.onCreate runs before initEvent, so AMapUtil.initMap and any later camera move
        // work on a created map.
        mapView.onCreate(savedInstanceState)
        initEvent()

        locate()
    }

    private fun initEvent() {
        AMapUtil.initMap(mapView.map)
        // throttleFirst ignores further clicks within 500 ms, so one fast double tap opens a
        // single dialog, picker or upload.
        RxView.clicks(btnEditAddress).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The dialog is seeded with the last choice, and its callback asserts that the
                // chosen item carries both coordinates.
                ChooseAddressDialog(poiData) {
                    poiData = it
                    lat = it.lat
                    lng = it.lng
                    tvProjectAdr.setText(it.address)
                    AMapUtil.toLanLng(mapView.map, LatLng(it.lat!!, it.lng!!))
                }.show(supportFragmentManager, "address_choose")
            }, { it.printStackTrace() })

        RxView.clicks(btnImg).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                PicSelUtil.selPicture(this, 1, resultCode = 1102)
            }, { it.printStackTrace() })

        tvSgUnit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Blank text sends no query and leaves companyId unchanged.
                    if (!it.isBlank()) {
                        companyId = null
                        mPresenter?.getCompanyByName(it.toString(), uid)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                add()
            }, { it.printStackTrace() })
    }

    //施工单位-选择公司
    override fun setListData(list: List<GetCompanyByNameE>) {
        (tvSgUnit as AutoCompleteEdit).apply {
            // The click handler indexes into the list passed to this call, and tag records that
            // the change came from a pick.
            setAutoClick {
                companyId = list.getOrNull(it)?.company_id?.toString()
                tag = true
            }
            setNewData(list.map { it.company_name.defaultValue("") })
            if (isFocused) {
                // While a pick is flagged, the next list delivered to the focused field only
                // resets the flag and does not reopen the dropdown.
                if (tag == true) {
                    tag = false
                } else {
                    showDropDown()
                }
            }
        }
    }


    private fun add() {
        // The checks run in order, and the first failure shows the field hint or a message and
        // stops the submit.
        if (tvProjectName.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvProjectName.hint)
            return
        }

        if (tvProjectAdr.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvProjectAdr.hint)
            return
        }
        if (imgPath.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择项目照片")
            return
        }
        // The coordinates are rejected only when both are zero. For example, lat 0.0 with lng
        // 116.3 still passes.
        if (lat.orZero() == 0.0 && lng.orZero() == 0.0) {
            ToastUtil.show(baseContext, "经纬度获取失败")
            return
        }

        // Every value is sent as text or null, including the coordinates and the constant type
        // "1".
        val body = HashMap<String, Any?>().apply {
            put("uid", uid)
            put("user_name", DataHelper.getStringSF(baseContext, "userName"))
            put("name", tvProjectName.text.toString())
            put("address", tvProjectAdr.text.toString())
            put("address_longitude", lng?.toString())
            put("address_latitude", lat?.toString())
            put("construction_company", tvSgUnit.text?.toString())
            put("companyId", companyId)
            put("contacts", tvContactPerson.text?.toString())
            put("phone", tvContactNumber.text?.toString())
            put("project_detail", tvDesc.text?.toString())
            put("type", 1.toString())
            AppLog.e(toString())
        }
        // The cover photo goes to index 0 ahead of photoView's photos. For example, cover a with
        // extras [b, c] uploads [a, b, c].
        val files = photoView.data2.toMutableList().apply {
            add(0, imgPath!!)
        }
        mPresenter?.addProject(body, files)
    }

    /**
     * Called by the presenter after the upload succeeds; it confirms the upload and closes the
     * screen.
     */
    override fun addSuc() {
        ToastUtil.show(baseContext, "上传成功")
        finish()
    }

    override fun setUmPageName(): String {
        return "周边资源-上传项目"
    }

}
