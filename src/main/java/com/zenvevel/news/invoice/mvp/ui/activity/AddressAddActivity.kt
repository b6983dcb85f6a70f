/*
 * Edits one consignee record. initData fills the form from an UploadVipConsigneeR passed as the
 * "data" extra, or from an empty one if none is given. A throttled save click checks the three
 * text fields, then copies them, the switch state and the stored account id into that request and
 * hands it to the presenter. On success, submitSuc posts the "address_change" tag, which
 * AddressListActivity listens for to reload, and closes the screen.
 */
package com.zenvevel.news.invoice.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.isNullOrZero
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.invoice.UploadVipConsigneeR
import com.zenvevel.news.invoice.di.component.DaggerAddressAddComponent
import com.zenvevel.news.invoice.di.module.AddressAddModule
import com.zenvevel.news.invoice.mvp.contract.AddressAddContract
import com.zenvevel.news.invoice.mvp.presenter.AddressAddPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_address_add.*
import org.simple.eventbus.EventBus
import java.util.concurrent.TimeUnit

class AddressAddActivity :
    IBaseActivity<AddressAddPresenter>(),
    AddressAddContract.View {

    /**
     * Holds the record being edited. Each save replaces it through copy, so consignee_id from the
     * incoming extra is carried into the submitted request.
     */
    private var request = UploadVipConsigneeR()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddressAddComponent.builder()
            .appComponent(appComponent)
            .addressAddModule(AddressAddModule(this))
            .build()
            .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_address_add
    }

    override fun initData(savedInstanceState: Bundle?) {

        request = intent.getParcelableExtra("data") ?: UploadVipConsigneeR()
        // A consignee_id that counts as isNullOrZero marks a new record and picks the add title;
        // any other id picks the edit title.
        title = if (request.consignee_id.isNullOrZero()) "新增收货地址" else "编辑收货地址"
        tvName.setText(request.consignee_name)
        tvTel.setText(request.consignee_phone)
        tvAddress.setText(request.consignee_addr)
        // Only a consignee_staus of 1 turns the switch on; on save the switch is written back as 1
        // or 0.
        switchImage.isChecked = request.consignee_staus == 1


        // throttleFirst drops further taps within 500 ms of an accepted one, so a quick double tap
        // sends a single submit.
        RxView.clicks(btnSave).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({

                // Checks run in field order and stop at the first blank field, showing that
                // field's hint text as the toast.
                if (tvName.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, tvName.hint)
                    return@subscribe
                }

                if (tvTel.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, tvTel.hint)
                    return@subscribe
                }

                if (tvAddress.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, tvAddress.hint)
                    return@subscribe
                }

                request = request.copy(
                    consignee_name = tvName.text.toString(),
                    consignee_phone = tvTel.text.toString(),
                    consignee_addr = tvAddress.text.toString(),
                    consignee_account_id_un = DataHelper.getIntergerSF(baseContext, "accountId"),
                    consignee_staus = if (switchImage.isChecked) 1 else 0
                )

                mPresenter?.submit(request)

            }, {

                it.printStackTrace()
            })

    }

    override fun submitSuc() {
        ToastUtil.show(baseContext, "提交成功")
        // The tag must match the @Subscriber tag in AddressListActivity, whose handler ignores the
        // posted value 1.
        EventBus.getDefault().post(1,"address_change")
        finish()
    }

    override fun setUmPageName(): String {
        return "地址管理编辑"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }


}
