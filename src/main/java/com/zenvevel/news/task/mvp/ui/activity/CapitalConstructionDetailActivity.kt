/*
 * Shows a project detail that the presenter loads from the intent's "id" and returns through
 * updateDetail. The call button has two paths. If the detail is already unlocked, it requests the
 * contact at once. Otherwise it first fetches the free-view count and asks the user to confirm.
 * updateContact then handles the result. It either shows, broadcasts and dials the number, offers
 * a points screen, or shows a failure toast.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.GPSUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.ContactBaKu
import com.zenvevel.news.qwcls.QwNet
import com.zenvevel.news.task.di.component.DaggerCapitalConstructionDetailComponent
import com.zenvevel.news.task.di.module.CapitalConstructionDetailModule
import com.zenvevel.news.task.entity.AchievementMapE2
import com.zenvevel.news.task.mvp.contract.CapitalConstructionDetailContract
import com.zenvevel.news.task.mvp.presenter.CapitalConstructionDetailPresenter
import com.zenvevel.news.vip.mvp.ui.activity.GradeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.news_activity_capital_construction_detail.*
import org.simple.eventbus.EventBus

class CapitalConstructionDetailActivity : IBaseActivity<CapitalConstructionDetailPresenter>(), CapitalConstructionDetailContract.View {
    /**
     * Defaults to 2 when the intent carries no "type" extra.
     */
    private var type: Int = 2
    /**
     * Stays null until updateDetail runs, so call taps before then do nothing.
     */
    private var detail: AchievementMapE2? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCapitalConstructionDetailComponent.builder()
                .appComponent(appComponent)
                .capitalConstructionDetailModule(CapitalConstructionDetailModule(this))
                .build()
                .inject(this)
    }

    override fun useStatusBarDarkFont(): Boolean = true

    override fun setUmPageName(): String = "周边资源-项目详情"

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_capital_construction_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("项目详情")
        type = intent.getIntExtra("type", 2)
        mPresenter?.getDetail(intent.getStringExtra("id"))
        RxView.clicks(btnCall).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            detail?.project_id?.let { pjId ->
                if (detail!!.isContact == true) {
                    mPresenter?.getContact(pjId)
                } else {
                    QwNet.getFreeCallCount(baseContext, 2, this) { surplus ->
                        if (surplus != null) {
                            DialogUtil.showTellTip(this, "您今天免费查看电话次数还剩${surplus}次，用完每次查看将消耗50个积分，是否确认查看？") {
                                mPresenter?.getContact(pjId)
                            }
                        } else {
                            ToastUtil.show(baseContext, "获取电话失败")
                        }
                    }
                }
            }
        }, { it.printStackTrace() })
    }

    override fun updateDetail(detail: AchievementMapE2) {
        this.detail = detail

        this.detail?.let {
            // Every text field falls back to "--" through defaultValue.
            tvDesc.text = it.summary.defaultValue("--")
            tvDate.text = it.pub_time.defaultValue("--")
            tvTel.text = it.otel.defaultValue("--")
            tvPersonName.text = it.oper.defaultValue("--")
            tvSgUnit.text = it.owner.defaultValue("--")
            tvAddress.text = it.caddr.defaultValue("--")
            tvTitle.text = it.title.defaultValue("--")

            // Both buttons appear only for type 1 with a non-blank phone or address. For example,
            // a type 2 detail hides both.
            btnCall.visibleWith(detail.type == 1 && !detail.otel.isNullOrBlank())
            btnNav.visibleWith(detail.type == 1 && !detail.caddr.isNullOrBlank())
            // Navigation uses the detail's coordinates and address, with taps throttled to one per
            // 500 ms.
            RxView.clicks(btnNav).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                GPSUtils.showMapChooseView(this, detail.latLng, false, detail.caddr.defaultValue(""))
            }, { it.printStackTrace() })
        }
    }

    override fun updateContact(contact: ContactBaKu?) {
        // This counts as success only when the contact is unlocked and the number list is
        // non-empty. The first number is then displayed.
        if (contact != null && contact.isContact && contact.tell?.isEmpty() == false) {
            // The project id and first number are sent under "refresh_tell" for subscribers of
            // that tag.
            EventBus.getDefault().post(Pair(detail?.project_id, contact.tell!![0]), "refresh_tell")
            tvTel.text = contact.tell!![0]

            detail?.isContact = true
            // The chooser lists every returned number and dials the one picked.
            DialogUtil.showChooseDialog(this, contact.tell!!) {
                DeviceUtils.openDial(this, it)
            }
        } else if (contact != null && !contact.isContact) {
            DialogUtil.showAskDialog(this, "您当前的积分不足，只需50个积分即可查看完整电话，是否前往获取积分？", object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    launchActivity(GradeActivity::class.java)
                }
            }, null, "获取积分", title = "积分不足")
        }else{
            ToastUtil.show(baseContext, "获取电话失败")
        }
    }
}
