/*
 * Shows the detail page for one VIP app and lets the user place an order for it. initData reads
 * the "id" extra, closes the screen if it is missing and asks the presenter for the detail. The
 * presenter answers through updateDetail, which fills the views, hides empty sections and wires up
 * the order button. addOrder checks the contact fields and sends a VipAddOrder, and addOrderSuc
 * either finishes the screen or opens PayActivity. Both later steps read the stored detail, so
 * ordering works only after updateDetail has run.
 */
package com.zenvevel.news.apporder.mvp.ui.activity

import android.os.Bundle
import android.widget.TextView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.isNullOrZero
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.SpaceDecoration2
import com.zenvevel.news.R
import com.zenvevel.news.apporder.VipAddOrder
import com.zenvevel.news.apporder.VipApp
import com.zenvevel.news.apporder.di.component.DaggerAppManageDetailComponent
import com.zenvevel.news.apporder.di.module.AppManageDetailModule
import com.zenvevel.news.apporder.mvp.contract.AppManageDetailContract
import com.zenvevel.news.apporder.mvp.presenter.AppManageDetailPresenter
import com.zenvevel.news.apporder.mvp.ui.adapter.AdapterImg
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.main.mvp.ui.activity.PayActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_app_manage_detail.*

import java.math.RoundingMode
import java.util.concurrent.TimeUnit

class AppManageDetailActivity : IBaseActivity<AppManageDetailPresenter>(), AppManageDetailContract.View {


    /**
     * -1 marks that no id was given; initData compares against it.
     */
    private var appId: Int = -1
    /**
     * Set only in updateDetail. addOrder dereferences it with !!, which holds because the button
     * is wired in that same method after this field is assigned.
     */
    private var detail: VipApp? = null


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAppManageDetailComponent.builder()
            .appComponent(appComponent)
            .appManageDetailModule(AppManageDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int =
            R.layout.news_activity_app_manage_detail

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        listWeb.addItemDecoration(SpaceDecoration2(10f.dpInt()))
        listApp.addItemDecoration(SpaceDecoration2(10f.dpInt()))
        // getIntExtra gives the default -1 when the extra is absent, so a missing id and an
        // explicit -1 are handled the same way.
        appId = intent.getIntExtra("id", -1)
        if (appId == -1) {
            ToastUtil.show(baseContext, "参数ID错误")
            // finish() does not stop this method, so the return is what keeps getDetail from
            // running with an invalid id.
            finish()
            return
        }
        mPresenter?.getDetail(appId)
    }

    override fun updateDetail(detail: VipApp) {
        this.detail = detail
        // throttleFirst keeps the first click and drops further clicks for the next 500 ms, so a
        // quick double tap sends one order.
        RxView.clicks(btnOrder)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    addOrder()
                }, {
                    it.printStackTrace()
                })
        val defaultImg = R.mipmap.btn_profile_default
        GlideUtil.display(baseContext, detail.icon_url.defaultValue(""), icon, defaultImg)
        GlideUtil.display(baseContext, detail.icon_url.defaultValue(""), projectHeadImg, defaultImg)
        GlideUtil.display(baseContext, detail.file_url.defaultValue(""), imgFm, R.mipmap.bg_task_apply_machine)
        findViewById<TextView>(R.id.toolbar_title).text = detail.app_name.defaultValue("")
        tvName.text = detail.app_name.defaultValue("")
        // stripTrailingZeros then toPlainString turns 12.50 into "12.5" and 100 into "100" rather
        // than "1E+2".
        tvPrice.text = detail.app_price
                .stripTrailingZeros()
                .toPlainString()
                .addPrefixAndSuffix("￥")
        tvPrice2.text = detail.app_price
                .stripTrailingZeros()
                .toPlainString()
                .addPrefixAndSuffix("金额：￥")

        tvDesc.text = detail.app_brief.defaultValue("")
        tvTip.text = detail.app_content.defaultValue("")

        // Each of the three sections (app, web, mini-program) hides its icon, title and list when
        // its list is null or empty. Otherwise it gets an AdapterImg with the first argument
        // shown: 2 for apps and mini-programs, 1 for web.
        if (null == detail.app_list || detail.app_list?.isEmpty() == true) {
            appImg.gone()
            appTv.gone()
            listApp.gone()
        } else {
            listApp.adapter = AdapterImg(2, detail.app_list)
        }
        if (null == detail.web_list || detail.web_list?.isEmpty() == true) {
            webImg.gone()
            webTv.gone()
            listWeb.gone()
        } else {
            listWeb.adapter = AdapterImg(1, detail.web_list)
        }
        if (null == detail.mp_list || detail.mp_list?.isEmpty() == true) {
            xcxImg.gone()
            xcxTv.gone()
            listXcx.gone()
        } else {
            listXcx.adapter = AdapterImg(2, detail.mp_list)
        }
    }

    private fun addOrder() {
        // The checks run as person, phone, then company. The first blank field shows its toast and
        // stops, so only one message appears.
        if (tvPerson.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入联系人")
            return
        }
        if (tvTel.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入联系电话")
            return
        }
        if (tvCompany.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入单位")
            return
        }
        // The price is rounded to two places half-up before trimming, so 9.995 is sent as "10".
        mPresenter?.addOrder(VipAddOrder(
                appId,
                detail!!.app_price.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(),
                tvPerson.text.toString(),
                tvTel.text.toString(),
                tvCompany.text.toString()
        ))
    }

    override fun addOrderSuc(order: OrderLectureEntity) {
        // A null or zero upload_id closes the screen without paying. Otherwise PayActivity gets
        // the name, the same rounded price twice, the constant 6 and the order.
        if (order.upload_id.isNullOrZero()) {
            finish()
        } else {
            detail?.let {
                launchActivity(PayActivity.newInstance(
                        this,
                        it.app_name ?: "",
                        it.app_price.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(),
                        it.app_price.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(),
                        6,
                        order
                ))
            }
        }
    }
}
