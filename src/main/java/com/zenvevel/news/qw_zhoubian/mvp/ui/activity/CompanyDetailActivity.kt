/*
 * Shows one company's details. initData reads the id, type and reference location from the intent,
 * then asks the presenter for the detail, which comes back through updateDetail to fill the views.
 * setupActivityComponent must inject the presenter before then, because mPresenter is used with a
 * null-safe call. Every click handler is an RxView stream throttled to the first click in each 500
 * ms window. The call button sends users who are not logged in to Constans.landPage, and otherwise
 * shows a customer-service dialog or a free-view prompt.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.activity

import android.os.Bundle
import com.amap.api.maps.model.LatLng
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.getReal
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.GPSUtils
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.qw_zhoubian.CompanyE
import com.zenvevel.news.qw_zhoubian.di.component.DaggerCompanyDetailComponent
import com.zenvevel.news.qw_zhoubian.di.module.CompanyDetailModule
import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyDetailContract
import com.zenvevel.news.qw_zhoubian.mvp.presenter.CompanyDetailPresenter
import com.zenvevel.news.qwcls.ContactBaKu
import com.zenvevel.news.qwcls.QwNet
import com.zenvevel.news.util.MyPermissionUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_qw_activity_company_detail.*
import java.util.concurrent.TimeUnit
import kotlin.math.min

class CompanyDetailActivity : IBaseActivity<CompanyDetailPresenter>(), CompanyDetailContract.View {

    /**
     * Set in initData from the "id" extra and passed to getDetail.
     */
    private lateinit var companyId: String
    /**
     * Reference point for the distance shown in updateDetail; falls back to LatLng(0.0, 0.0) when
     * the extra is missing.
     */
    private lateinit var locate: LatLng
    /**
     * Passed unchanged to getDetail; defaults to 1 when the intent has no "type" extra.
     */
    private var type: Int = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the module's view, so the injected
        // presenter can call back updateDetail.
        DaggerCompanyDetailComponent
            .builder()
            .appComponent(appComponent)
            .companyDetailModule(CompanyDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_qw_activity_company_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业详情")
        companyId = intent.getStringExtra("id").defaultValue("")
        type = intent.getIntExtra("type", 1)
        // Must be set before getDetail runs, because updateDetail reads locate for the distance.
        locate = intent.getParcelableExtra("locate") ?: LatLng(0.0, 0.0)
        //展开收起点击
        RxView.clicks(btnToggle).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Selected means collapsed: selected limits the scope text to 2 lines, and
                // unselected lifts the limit to 1000 lines, which in practice shows everything.
                btnToggle.isSelected = !btnToggle.isSelected
                if (btnToggle.isSelected) {
                    btnToggle.text = "展开"
                    tvScope.maxLines = 2
                } else {
                    btnToggle.text = "收起"
                    tvScope.maxLines = 1000
                }
            }) { it.printStackTrace() }
        //获取详情
        mPresenter?.getDetail(type, companyId)
    }

    override fun updateContact(contact: ContactBaKu?) {

    }

    override fun updateDetail(detail: CompanyE?) {
        if(detail==null) {
            return
        }
        //名称
        tvName.text = detail.companyName.defaultValue("")
        //法人
        tvLegal.text = detail.legal.defaultValue("")
        //得分
        tvScore.text = detail.companyScore.toString()
        //注册资本
        val money = detail.capitalMoney2.getReal("0", 2)
        tvMoney.text = money.addSuffix("万人民币")
        //成立日期
        tvDate.text = detail.dateEsta.defaultValue("")
        //联系电话
        tvTel.text = detail.tell.defaultValue("")
        //地址
        tvAddress.text = detail.detailAddress.defaultValue("")
        //统一信用码
        tvCreditCode.text = detail.creditCode.defaultValue("")
        //经营范围，文字过多收起
        tvScope.text = detail.businessScope.defaultValue("")
        //距离
        tvDistance.text = detail.getDistance(locate)
        //标签
        val labels = if (detail.label.isNullOrBlank()) {
            listOf<String>()
        } else {
            // A label string such as "a,b" gives two tags; a null or blank label gives an empty
            // list instead of one empty tag.
            detail.label.split(",")
        }
        // The tag layout is only ever made visible here and is never hidden.
        if (labels.isNotEmpty()) {
            flowTvLayout.visible()
        }
        flowTvLayout.setNewData(labels)
        //评分星级
        ratingBar.rating = detail.companyScore
        //经营范围判断是否有收展开功能
        tvScope.postDelayed({
            val layout = tvScope?.layout
            // A non-zero ellipsis count on the last visible line means the scope text is truncated
            // at the current maxLines.
            val count = layout?.getEllipsisCount(tvScope.lineCount - 1) ?: 0
            if (count > 0) {
                // Marks the toggle as collapsed so that the first tap expands the text.
                btnToggle.isSelected = true
            }
            btnToggle.visibleWith(count > 0)
        }, 500)

        //加载logo图片
        GlideUtil.display(
            baseContext,
            detail.logourl.defaultValue(""),
            logo
        )
        //图片列表
        val imageUrl = detail.imageUrl
        if (imageUrl.isNullOrEmpty()) {
            listViewPic.gone()
        } else {
            //显示view
            listViewPic.visible()
            //自定义列数
            listViewPic.setLineCount(min(imageUrl.size, 3))
            listViewPic.setNewData(imageUrl.map { it.url.defaultValue("") })
        }
        //定位导航
        RxView.clicks(btnNav).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Tapping does nothing when the detail has no coordinates.
                detail.latLng?.let {
                    GPSUtils.showMapChooseView(this, it)
                }
            }) { it.printStackTrace() }
        //拨打电话
        RxView.clicks(btnCall).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (MyPermissionUtil.isNotLand(baseContext)) { //未登录
                    NavigateUtil.navigation(
                        baseContext,
                        Constans.landPage
                    )
                } else {
                    // When isContact is 1, the number is shown in the customer-service dialog
                    // right away, with no free-count check.
                    if (detail.isContact == 1) {
                        //联客服
                        DialogUtil.showKfDialog(this, detail.tell.defaultValue(""))
                    } else {
                        // The callback receives the remaining free views; a null num is treated as
                        // failure and shows a toast.
                        QwNet.getFreeCallCount(
                            baseContext,
                            2,
                            this
                        ) { num ->
                            if (num != null) {
                                DialogUtil.showAskDialog(
                                    this,
                                    "您今天免费查看电话次数还剩$num" + "次，用完每次查看将消耗10个积分，是否确认查看",
                                    object : DialogUtil.ConfirmListener {
                                        override fun onConfirm() {
                                            //查看电话
                                            mPresenter?.queryContact(detail.id)
                                        }
                                    },
                                    cancelStr = "确认",
                                    ensureStr = "查看电话"
                                )
                            } else {
                                ToastUtil.show(baseContext, "获取电话失败")
                            }
                        }
                    }
                }

            }) { it.printStackTrace() }
    }

    /**
     * Asks for dark status-bar icons and text.
     */
    override fun useStatusBarDarkFont() = true
}
