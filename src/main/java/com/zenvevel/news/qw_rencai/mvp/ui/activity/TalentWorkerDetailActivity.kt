/*
 * Shows one worker's profile. It builds a detail request from the stored account id, the intent's
 * "id" extra and the device location, and fills the views when the presenter answers through
 * updateDetail. Collecting, calling and sharing are throttled click handlers. The collect state
 * lives only in tvCollect's label text and the phone-unlock state only in tvTell's tag, so
 * collect() and call() read these views back instead of a field. Sharing sends a WeChat
 * mini-program card through the Umeng share API.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.defaultValue1
import com.zenvevel.common.util.toGeoPoint
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.mvp.ui.activity.IdeaBackActivity
import com.zenvevel.news.qw_rencai.TalentNet
import com.zenvevel.news.qw_rencai.Worker
import com.zenvevel.news.qw_rencai.WorkerR
import com.zenvevel.news.qw_rencai.di.component.DaggerTalentWorkerDetailComponent
import com.zenvevel.news.qw_rencai.di.module.TalentWorkerDetailModule
import com.zenvevel.news.qw_rencai.mvp.contract.TalentWorkerDetailContract
import com.zenvevel.news.qw_rencai.mvp.presenter.TalentWorkerDetailPresenter
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterCertificate
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterExperience
import com.zenvevel.news.qwcls.QwNet
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import kotlinx.android.synthetic.main.news_qw_activity_talent_worker_detail.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TalentWorkerDetailActivity : IBaseActivity<TalentWorkerDetailPresenter>(),
    TalentWorkerDetailContract.View {

    /**
     * Filled by Dagger in setupActivityComponent; it must run before initData touches either
     * adapter.
     */
    @Inject
    lateinit var mExperienceAdapter: TalentAdapterExperience

    @Inject
    lateinit var mCertificateAdapter: TalentAdapterCertificate

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTalentWorkerDetailComponent.builder()
            .appComponent(appComponent)
            .talentWorkerDetailModule(TalentWorkerDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_qw_activity_talent_worker_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The account id is stored as an integer in shared preferences and turned into a string
        // for the request's uid.
        val accountId = DataHelper.getIntergerSF(baseContext, "accountId").toString()
        val id = intent.getStringExtra("id")
        val userLatLng = LocateUtil.getLocateLatLng(baseContext).toGeoPoint()
        val r = WorkerR(
            geoPoint = userLatLng
            , uid = accountId
            , docId = id
        )
        // The empty layout appears whenever the adapter's list is empty, for example a worker with
        // no listed experience.
        mExperienceAdapter.setEmptyView(
            R.layout.news_talent_default_empty_layout2,
            listExperience
        )
        mCertificateAdapter.setEmptyView(
            R.layout.news_talent_default_empty_layout2,
            listCertificate
        )
        listExperience.adapter = mExperienceAdapter
        listCertificate.adapter = mCertificateAdapter

        // The presenter is nullable, so nothing loads when it is absent; the answer comes back
        // through updateDetail.
        mPresenter?.getDetail(r)

        // throttleFirst keeps the first click and drops others within 500 ms, so taps at 0 ms and
        // 300 ms run collect() once. The error handler only prints, which keeps the error from
        // reaching the default handler.
        RxView.clicks(btnCollect)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                collect()
            }, { it.printStackTrace() })

        RxView.clicks(btnCall)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                call()
            }, { it.printStackTrace() })

        // Both call buttons lead to the same call(), so they share one unlock flow.
        RxView.clicks(btnCall1)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                call()
            }, { it.printStackTrace() })
    }

    override fun updateDetail(detail: Worker) {
        // Collecting becomes clickable only once a detail has arrived.
        btnCollect.isClickable = true
        // Share and report are wired here rather than in initData because the share title needs
        // detail.userName. The share path carries the intent id and the stored latitude and
        // longitude strings.
        RxView.clicks(btnShare)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                shareWxApp(detail.userName.defaultValue(" ")
                    , "pagesIn/work/workerDet?id=${intent.getStringExtra("id")}&latitude=${DataHelper.getStringSF(baseContext, "locateLatKey")}&longitude=${DataHelper.getStringSF(baseContext, "locateLngKey")}"
                )
            }, { it.printStackTrace() })
        RxView.clicks(btnReport)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                launchActivity(IdeaBackActivity::class.java)
            }, { it.printStackTrace() })
        // Only collect == 1 counts as collected; null or any other value shows the not-collected
        // state.
        setCollect(detail.collect == 1)
        GlideUtil.display(
            baseContext,
            detail.imageUrl.defaultValue(""),
            logo,
            R.mipmap.images_worker
        )
        tvName.text = detail.userName.defaultValue("")
        tvSex.text = detail.gender.defaultValue("")
        btnCall.visibleWith(detail.telephone.isNullOrBlank().not())
        tvTell.text = detail.telephone.defaultValue("")
        // call() later reads this tag to choose how the number is revealed.
        tvTell.tag = detail.isContact
        tvPersonYears.text = detail.showWorkYears2
        tvPersonWork.text = detail.longShortWork.defaultValue1()
        tvPersonEducation.text = detail.education.defaultValue1()
        tvState.text = detail.workStatus.defaultValue("")
        tvState.visibleWith(detail.workStatus.isNullOrBlank().not())
        tvAge.text = detail.age?.toString()?.addSuffix("岁")
        // Age is hidden when null or 0, since orZero maps null to 0.
        tvAge.visibleWith(detail.age.orZero() != 0)
        // For a distance of 2.500, stripTrailingZeros gives 2.5 and toPlainString keeps it out of
        // exponent form, so the text reads 距您2.5km.
        tvDistance.text = detail.distance?.stripTrailingZeros()?.toPlainString()
            ?.addPrefixAndSuffix("距您", "km")
        // compareTo ignores scale, so 0.00 and 0 both hide the view, where BigDecimal.equals would
        // treat them as different.
        tvDistance.visibleWith(detail.distance.orZero().compareTo(0.toBigDecimal()) != 0)
        tvShiMing.visibleWith(detail.authentication == 1)

        tvAddress.text = detail.expectedWorkAddress.defaultValue()
        tvSalary.text = detail.expectedSalary.defaultValue()
        tvPosition.text = detail.expectedPosition.defaultValue()
        tvDesc.text = detail.personalProfile.defaultValue()

        // setNewData replaces each whole list, and an empty list brings back the empty view set in
        // initData.
        mCertificateAdapter.setNewData(detail.certificateList)
        mExperienceAdapter.setNewData(detail.experienceList)
    }

    private fun setCollect(isCollect: Boolean) {
        // The label doubles as the state that collect() tests, so it must stay exactly 取消收藏 for
        // the collected case.
        tvCollect.text = if (isCollect) "取消收藏" else "收藏"
        iconCollect.setImageResource(if (isCollect) R.mipmap.news_talent_icon_collect else R.mipmap.news_talent_icon_collect_not)
    }

    private fun collect() {
        // The state flips only inside the success callbacks, so a failed request leaves the label
        // unchanged. The two calls take the id and the type 1 in opposite positions, and both
        // require the "id" extra because of !!.
        if (tvCollect.text.toString() == "取消收藏")
            TalentNet.unCollect(baseContext, this, intent.getStringExtra("id")!!, 1) {
                setCollect(false)
            }
        else
            TalentNet.collect(baseContext, this, 1, intent.getStringExtra("id")!!) {
                setCollect(true)
            }
    }

    private fun call() {
        // Users who are not logged in go to the landing page and no contact request is made.
        if (MyPermissionUtil.isNotLand(baseContext)) {
            NavigateUtil.navigation(baseContext, Constans.landPage)
            return
        }
        // tag: 1 = number already unlocked, 2 = contact may be fetched directly, other = free-view count must be checked
        when (tvTell.tag as? Int) {
            1 -> {
                // Tag 1 means tvTell already holds the full number, so no request is sent.
                DialogUtil.showKfDialog(this, tvTell.text.toString())
            }
            2 -> {
                TalentNet.getContact(baseContext, this, 2, intent.getStringExtra("id")!!) {
                    // Setting the tag to 1 makes the next tap show the stored number without
                    // another request.
                    tvTell.tag = 1
                    tvTell.text = it
                    DialogUtil.showKfDialog(this, it)
                }
            }
            else -> {
                // A null count is treated as a failed lookup and only a toast is shown. Otherwise
                // a tip shows the remaining free views and the 50-point cost, and the contact is
                // fetched only after the user confirms.
                QwNet.getFreeCallCount(this, 1, this) {
                    if (it != null)
                        DialogUtil.showTellTip(
                            this
                            , "您今天免费查看电话次数还剩${it}次，用完每次查看将消耗50个积分，是否确认查看"
                            , {
                                // The lambda inside the parentheses runs on the not-enough-points
                                // path and offers a jump to GradeActivity. The trailing lambda
                                // receives the number and unlocks it as in case 2.
                                TalentNet.getContact(baseContext, this, 2, intent.getStringExtra("id")!!, {
                                    DialogUtil.showAskDialog(
                                        this,
                                        "您当前的积分不足，只需50个积分即可查看完整电话，是否前往获取积分？",
                                        object : DialogUtil.ConfirmListener {
                                            override fun onConfirm() {
                                                launchActivity(GradeActivity::class.java)
                                            }
                                        }, ensureStr = "获取积分", cancelStr = "积分不足"
                                    )
                                }) {
                                    tvTell.tag = 1
                                    tvTell.text = it
                                    DialogUtil.showKfDialog(this, it)
                                }
                            }
                        )
                    else
                        ToastUtil.show(baseContext, "获取电话失败")
                }
            }
        }
    }

    private fun shareWxApp(title: String, path: String) {
        // Sharing stops with a toast when WeChat is missing, before any share object is built.
        val api = WXAPIFactory.createWXAPI(baseContext, "WECHAT_APP_ID_PLACEHOLDER")
        if (!api.isWXAppInstalled) {
            ToastUtil.show(baseContext, "您还未安装微信")
            return
        }
        AppLog.e(path)
        // UMMin is built with a web URL; path, title, userName and the thumbnail then describe the
        // mini-program card.
        val miniProgram = UMMin("https://www.company.example")
        miniProgram.path = path
        miniProgram.title = title

        miniProgram.userName = "MINI_PROGRAM_ID_PLACEHOLDER"
        miniProgram.setThumb(UMImage(this, "https://news.company.example/icon/share/share_b@2x.png"))
        ShareAction(this)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(miniProgram)
            .setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                    AppLog.e("开始分享")
                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    AppLog.e("分享结束")
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable?) {
                    AppLog.e("分享出错")
                    throwable?.printStackTrace()
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    AppLog.e("取消分享")
                }
            })
            .share()
    }

    override fun setUmPageName(): String = "工人详情"
}
