/*
 * Runs the screen for entering a merchant, either as a new record or as an edit of a MyCompany
 * passed in the "old" extra. initData starts the map and wires all listeners in initEvent. It then
 * either fills the form through setOldData or starts a one-shot location request in locate, whose
 * result arrives in onLocationChanged. Coordinates, address, image path, sort ids and the request
 * object r are mutable fields shared by the location callback, the address dialog, the type
 * chooser and the submit handler. Submit validates the form, copies it into r, and calls presenter
 * add when id is null or edit otherwise; addSuc or editSuc then closes the screen.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.activity

import android.annotation.SuppressLint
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
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.PoIE
import com.zenvevel.news.comm.view.ChooseAddressDialog
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.qw_zhoubian.BaKuNet
import com.zenvevel.news.qw_zhoubian.di.component.DaggerCompanyAddComponent
import com.zenvevel.news.qw_zhoubian.di.module.CompanyAddModule
import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyAddContract
import com.zenvevel.news.qw_zhoubian.mvp.presenter.CompanyAddPresenter
import com.zenvevel.news.qwcls.Cond
import com.zenvevel.news.qwcls.MyCompany
import com.zenvevel.news.qwcls.RCompanyAdd
import com.zenvevel.news.qwcls.RCompanyEdit
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_qw_activity_company_add.*

import org.simple.eventbus.EventBus

@SuppressLint("CheckResult")
class CompanyAddActivity : IBaseActivity<CompanyAddPresenter>(), CompanyAddContract.View, AMapLocationListener {

    /**
     * Set only in setOldData. While null, submit creates a new record and requires a license
     * image; once set, submit sends an edit for this id.
     */
    private var id: Int? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var mlocationClient: AMapLocationClient? = null
    /**
     * Written by the location callback, the address dialog or setOldData. Submit rejects the
     * position when both orZero values equal 0.0.
     */
    var lat: Double? = null
    var lng: Double? = null
    var address: String? = null
    /**
     * Local path of the license image chosen under request code 1102.
     */
    private var imgPath: String? = null
    /**
     * The edited record's merchant_buss_file, passed to edit alongside any newly picked imgPath.
     */
    private var oldImgs: String? = null
    var poiData: PoIE? = null
    /**
     * Holds the request across events. The radio listener rewrites merchant_type and clears
     * merchant_tags, and submit copies the form over it, so fields not set here keep the values
     * from RCompanyAdd(1).
     */
    private var r: RCompanyAdd = RCompanyAdd(1)
    private val uid: String = DataHelper.getIntergerSF(baseContext, "accountId").toString()
    /**
     * Kept index-aligned with flowLayout.data: deleting a chip removes the same position, and the
     * chooser replaces both together.
     */
    val sortIds: MutableList<Int> = ArrayList()

    override fun setUmPageName(): String {
        return "商家入驻"
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompanyAddComponent.builder().appComponent(appComponent).companyAddModule(CompanyAddModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_qw_activity_company_add
    }

    override fun addSuc() {
        ToastUtil.show(baseContext, "上传成功")
        finish()
    }

    override fun editSuc() {
        ToastUtil.show(baseContext, "上传成功")
        // Posts 1 under the tag "edit_my_company" before finishing, so subscribers to that tag can
        // refresh.
        EventBus.getDefault().post(1, "edit_my_company")
        finish()
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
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
        // The client is null in edit mode because locate runs only when no "old" extra exists,
        // hence the safe calls.
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mapView.onDestroy()
        super.onDestroy()
    }

    private fun locate() {
        // Location starts only after permission is granted with request code 2101; on denial the
        // user only sees a toast.
        PermissionUtil.requestLocate(this, false, 2101, false, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                //初始化定位
                if (mlocationClient == null) {
                    // The client and its option are created once and reused on later calls.
                    mlocationClient = AMapLocationClient(baseContext)
                }
                if (mLocationOption == null) {
                    mLocationOption = AMapLocationClientOption()
                    //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
                    mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
                    //获取一次定位结果
                    mLocationOption!!.isOnceLocation = true

                    //获取最近精度最高的一次定位结果
                    mLocationOption!!.isOnceLocationLatest = true

                    //设置返回地址信息
                    mLocationOption!!.isNeedAddress = true
                }
                //给定位客户端对象设置定位监听，即定位结果的回调
                mlocationClient!!.setLocationListener(this@CompanyAddActivity)
                //设置定位参数
                mlocationClient!!.setLocationOption(mLocationOption!!)
                // 启动定位
                mlocationClient!!.startLocation()
            }

            override fun onFail() {
                ToastUtil.show(baseContext, "没有定位权限")
            }
        })
    }


    /**
     * 定位监听
     */
    override fun onLocationChanged(location: AMapLocation?) {
        // A null location or any errorCode other than LOCATION_SUCCESS is ignored, leaving lat,
        // lng and address unchanged.
        location?.takeIf { it.errorCode == AMapLocation.LOCATION_SUCCESS }?.let {
            AMapUtil.toLanLng(mapView.map, LatLng(it.latitude, it.longitude), -1f)
            lat = it.latitude
            lng = it.longitude
            address = it.address
            tvAddress.text = address
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are dropped before the request code is examined.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // Code 1101 is handed to photoView, which handles its own picker result.
            1101 -> photoView.onActivityResult(requestCode, resultCode, data)
            1102 -> {
                // 1102 matches the code btnImg passes to selPicture; only the first returned path
                // is kept.
                PicSelUtil.parseIntent(requestCode, resultCode, data, 1102)?.getOrNull(0)?.let {
                    imgPath = it
                    GlideUtil.display(baseContext, it, img)
                }
            }
        }
    }

    public override fun initData(savedInstanceState: Bundle?) {
        title = "商家入驻"
        // Must run before initEvent reads mapView.map and before setOldData or the location
        // callback move the map.
        mapView.onCreate(savedInstanceState)
        initEvent()
        (intent.getParcelableExtra<MyCompany?>("old"))?.let {
            // With an "old" extra the form is prefilled and no location request is made.
            setOldData(it)
        } ?: locate()
    }

    private fun initEvent() {
        val aMap = mapView.map
        AMapUtil.initMap(aMap)

        flowLayout.setOnDel { position, item -> sortIds.removeAt(position) }

        // throttleFirst drops further taps within 500 ms, so a quick double tap opens one dialog
        // or sends one submission.
        RxView.clicks(btnEditAddress).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The dialog is seeded with the last chosen poiData, and its result overrides
                    // any located position.
                    ChooseAddressDialog(poiData) {
                        poiData = it
                        lat = it.lat
                        lng = it.lng
                        address = it.address
                        tvAddress.text = address
                        AMapUtil.toLanLng(mapView.map, LatLng(it.lat, it.lng))
                    }.show(supportFragmentManager, "address_choose")
                }, { it.printStackTrace() })
        RxView.clicks(btnImg).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    PicSelUtil.selPicture(this, max = 1, resultCode = 1102)
                }, { it.printStackTrace() })
        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Checks run in order and the first failure shows its toast and stops; for
                    // example, with names and phone filled but no chips, the message depends on
                    // which type radio is checked.
                    if (tvStoreName.text.isNullOrBlank()) {
                        ToastUtil.show(baseContext, "请输入商家名称")
                    } else if (tvContactName.text.isNullOrBlank()) {
                        ToastUtil.show(baseContext, "请输入联系人")
                    } else if (tvContactTel.text.isNullOrBlank()) {
                        ToastUtil.show(baseContext, "请输入联系电话")
                    } else if (flowLayout.data.isEmpty()) {
                        ToastUtil.show(baseContext, if (rbMaterial.isChecked) "请选择材料种类" else "请选择设备种类")
                    } else if (id == null && imgPath.isNullOrBlank()) {
                        ToastUtil.show(baseContext, "请选择营业执照")
                    } else if (lat.orZero() == 0.0 && lng.orZero() == 0.0) {
                        ToastUtil.show(baseContext, "请选择地图位置")
                    } else {

                        // Ids and names are joined with commas, e.g. sortIds [3, 7] gives "3,7";
                        // setOldData splits stored values on semicolons.
                        r = r.copy(
                                merchant_contact_phone = tvContactTel.text.toString(),
                                merchant_name = tvStoreName.text.toString(),
                                merchant_sort_ids = sortIds.joinToString(",") { it.toString() },
                                merchant_sort_names = flowLayout.data.joinToString(",") { it.toString() },
                                merchant_contact = tvContactName.text.toString(),
                                merchant_lati = lat?.toString(),
                                merchant_lon = lng?.toString(),
                                merchant_location = address,
                                merchant_tags = if (tvStoreLabel.text.isNullOrBlank()) null else tvStoreLabel.text.toString()
                        )
                        if (id == null) {
                            // imgPath!! holds here because the check above rejects a blank path
                            // whenever id is null.
                            mPresenter?.add(r, imgPath!!, photoView.data2)
                        } else {
                            mPresenter?.edit(RCompanyEdit(
                                    Cond(id!!),
                                    // 编辑时保留其余字段，仅将最后一项置为1
                                    r.copy(
                                            r.component1(), r.component2(), r.component3(), r.component4(),
                                            r.component5(), r.component6(), r.component7(), r.component8(),
                                            r.component9(), r.component10(), r.component11(), r.component12(),
                                            r.component13(), 1
                                    )
                            ), oldImgs, imgPath, photoView.data2)
                        }
                    }
                }, { it.printStackTrace() })
        // Categories depend on the type, so switching clears chips and ids and sets merchant_type
        // to 1 for material or 2 otherwise.
        rbMaterial.setOnCheckedChangeListener { _, isChecked ->
            tvTypeTip.text = if (isChecked) "材料种类" else "设备种类"
            flowLayout.removeAll()
            sortIds.clear()
            r = r.copy(merchant_type = if (rbMaterial.isChecked) 1 else 2, merchant_tags = null)
        }
        RxView.clicks(btnTypeChoose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // The type list is requested with 2 while material is checked and 3 otherwise.
            BaKuNet.getType(baseContext, if (rbMaterial.isChecked) 2 else 3, this) { data ->
                val dataStr = if (rbMaterial.isChecked) "材料种类" else "设备种类"
                DialogUtil.showMultiChoose(this, dataStr, data.map { it.label.defaultValue("") }.toMutableList()) { selStr, selectedIndexes ->
                    flowLayout.setNewData(selStr.split(","))
                    sortIds.clear()
                    sortIds.addAll(data.filterIndexed { index, typeE ->
                        selectedIndexes.contains(index)
                    }.map { it.value.orZero() })
                }
            }
        }, { it.printStackTrace() })

        tvStoreName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Blank text clears the suggestions; any other text starts a lookup by name and
                // uid whose result comes back through setListData.
                if (s.isNullOrBlank()) {

                    tvStoreName.clearData()
                } else {
                    mPresenter?.getCompanyByName(s.toString(), uid)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Picking a suggestion changes the text and starts another lookup; the tag makes
        // setListData skip reopening the dropdown once for that result.
        tvStoreName.setAutoClick { _ ->
            tvStoreName.tag = true
        }
    }

    private fun setOldData(data: MyCompany) {
        id = data.merchant_id
        address = data.merchant_location
        // A missing coordinate falls back to "0", so the position parses as 0.0, which submit
        // treats as unset.
        lat = data.merchant_lati.defaultValue("0").toDouble()
        lng = data.merchant_lon.defaultValue("0").toDouble()
        oldImgs = data.merchant_buss_file
        tvAddress.text = address
        AMapUtil.toLanLng(mapView.map, LatLng(lat!!, lng!!), -1f)
        // Type 2 selects device, and any other value selects material. Checking the radio can fire
        // its listener, which clears chips and ids, so these are loaded after this step.
        if (data.merchant_type == 2) {
            rbDevice.isChecked = true
            tvTypeTip.text = "设备种类"
        } else {
            rbMaterial.isChecked = true
            tvTypeTip.text = "材料种类"
        }
        // Setting the store name fires the TextWatcher, which triggers a name lookup.
        tvStoreName.setText(data.merchant_name)
        tvContactName.setText(data.merchant_contact)
        tvContactTel.setText(data.merchant_contact_phone)
        tvStoreLabel.setText(data.merchant_tags)
        GlideUtil.display(baseContext, data.merchant_lics_file_urls?.getOrNull(0).defaultValue(""), img)
        data.merchant_buss_file_urls?.let {
            photoView.setNewData(it)
        }
        flowLayout.setNewData(data.merchant_sort_names?.split(";"))
        sortIds.clear()
        data.merchant_sort_ids?.run {//可能为空
            // Each semicolon-separated piece must be an integer string, or parseInt throws.
            sortIds.addAll(split(";").map { Integer.parseInt(it) })
        }
    }

    override fun setListData(list: MutableList<GetCompanyByNameE>) {
        // Suggestions are replaced on every result, but the dropdown is shown only while the field
        // has focus and the tag is not set; a set tag is reset to false instead.
        tvStoreName.setNewData(list.map { it.company_name.defaultValue("") })
        val et = tvStoreName
        if (et.isFocused) {
            if (et.tag == true)
                et.tag = false
            else
                et.showDropDown()
        }
    }

}
