/*
 * Shows one team's detail screen. initData builds a TeamR request from the stored account id, the
 * intent's "id" extra and the current location, and hands it to the injected presenter. The
 * presenter answers through updateDetail, which fills the header, attaches the two tab fragments
 * and wires sharing and reporting. Views carry the shared state: tvCollect's label drives the
 * collect toggle, and tvTell's tag holds the contact status that call() branches on.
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
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.toGeoPoint
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.mvp.ui.activity.IdeaBackActivity
import com.zenvevel.news.qw_rencai.TalentNet
import com.zenvevel.news.qw_rencai.Team
import com.zenvevel.news.qw_rencai.TeamR
import com.zenvevel.news.qw_rencai.di.component.DaggerTalentTeamDetailComponent
import com.zenvevel.news.qw_rencai.di.module.TalentTeamDetailModule
import com.zenvevel.news.qw_rencai.mvp.contract.TalentTeamDetailContract
import com.zenvevel.news.qw_rencai.mvp.presenter.TalentTeamDetailPresenter
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.TalentTeamInfoFragment
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.TalentTeamPerformanceFragment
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
import kotlinx.android.synthetic.main.news_qw_activity_talent_team_detail.*

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class TalentTeamDetailActivity:IBaseActivity<TalentTeamDetailPresenter>(), TalentTeamDetailContract.View{

    override fun useFragment() = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Dagger builds the component from the app-wide component plus a module that wraps this
        // view, and inject fills mPresenter.
        DaggerTalentTeamDetailComponent
            .builder()
            .appComponent(appComponent)
            .talentTeamDetailModule(TalentTeamDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) =  R.layout.news_qw_activity_talent_team_detail

    override fun initData(savedInstanceState: Bundle?) {
        // Tab titles are set at once, so the strip shows before any data arrives; updateDetail
        // later attaches the pager with the same two titles.
        tabLayout.setTabs(arrayOf("概况","业绩"))
        // The request is sent only when injection produced a presenter. The account id is stored
        // as an integer in shared preferences and turned into a string for TeamR.
        mPresenter?.let {
            val value = DataHelper.getIntergerSF(baseContext,"accountId").toString()
            val id = intent.getStringExtra("id")
            val latitude = LocateUtil.getLocateLatLng(baseContext).toGeoPoint()
            it.getDetail(TeamR(uid = value, tid = id, geoPoint = latitude))
        }
        // throttleFirst passes the first click and drops any further clicks within 500 ms, so a
        // double tap cannot toggle twice. Stream errors are only printed.
        RxView.clicks(btnCollect).throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe ( { collect() },{ it.printStackTrace() } )
        RxView.clicks(btnCall).throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe ( { call() },{ it.printStackTrace() } )
        RxView.clicks(btnCall1).throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe ( { call() },{ it.printStackTrace() } )
    }

    override fun updateDetail(detail: Team) {
        // collect() relies on tvCollect's label, which setCollect at the end of this method sets,
        // so the button is made clickable only once the detail is shown.
        btnCollect.isClickable = true
        tabLayout.attachViewPager(supportFragmentManager, viewPager, listOf(
            TalentTeamInfoFragment(detail),
            TalentTeamPerformanceFragment(detail.id)
        ),listOf("概况","业绩"))
        // The mini-program path carries the team id plus the latitude and longitude strings stored
        // in shared preferences, not the location used for the request.
        RxView.clicks(btnShare).throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe ( { shareWxApp(defaultValue(detail.team_name," "),"pagesIn/work/teamDet?id=${detail.id}&latitude=${DataHelper.getStringSF(baseContext,"locateLatKey")}&longitude=${DataHelper.getStringSF(baseContext,"locateLngKey")}") },{ it.printStackTrace() } )
        RxView.clicks(btnReport).throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe ( { launchActivity(IdeaBackActivity::class.java) },{ it.printStackTrace() } )
        GlideUtil.display(baseContext,defaultValue(detail.team_logo,""),logo, R.mipmap.icon_banzu_def)
        // The badge shows only when authen equals that exact string.
        tvShiMing.visibleWith(detail.authen=="已认证")
        btnCall.visibleWith(!detail.telephone.isNullOrBlank())
        tvName.text = defaultValue(detail.team_name)
        tvTell.text = defaultValue(detail.telephone)
        // call() reads this tag as an Int. 1 shows the number directly, 2 fetches it without a
        // prompt, and anything else goes through the free-count prompt.
        tvTell.tag = detail.isContact
        // A distance of 3.500 is stripped to "3.5" and becomes "距您3.5km". A null distance leaves
        // the text null.
        tvDistance.text = detail.distance?.stripTrailingZeros()?.toPlainString()?.addPrefixAndSuffix("距您","km")
        // orZero turns a null distance into zero, so the view is hidden both for null and for
        // exactly zero. compareTo ignores scale, so 0.00 also counts as zero.
        tvDistance.visibleWith(detail.distance.orZero().compareTo(BigDecimal.ZERO) != 0)
        setCollect(detail.collec==1)
    }

    /**
     * The label text set here is the state that collect() reads back, so both branches must stay
     * in step with the string compared there.
     */
    private fun setCollect(isCollect: Boolean) {
        tvCollect.text = if (isCollect) "取消收藏" else "收藏"
        iconCollect.setImageResource(if (isCollect) R.mipmap.news_talent_icon_collect else R.mipmap.news_talent_icon_collect_not)
    }

    /**
     * The current label picks unCollect or collect. Both pass type 3 but in a different argument
     * order. The label flips only inside each call's callback.
     */
    private fun collect(){
        if (tvCollect.text.toString()=="取消收藏"){
            TalentNet.unCollect(baseContext,this,intent.getStringExtra("id")!!,3){
                setCollect(false)
            }
        }else{
            TalentNet.collect(baseContext,this,3,intent.getStringExtra("id")!!){
                setCollect(true)
            }
        }
    }

    private fun call(){
        // A user who is not logged in is sent to the landing page and nothing else happens.
        if (MyPermissionUtil.isNotLand(baseContext)) { NavigateUtil.navigation(baseContext, Constans.landPage);return }
        // The safe cast makes a null or non-Int tag fall into the else branch.
        val v = tvTell.tag as? Int
        when (v) {
            1 -> {
                DialogUtil.showKfDialog(this, tvTell.text.toString())
            }
            2 -> {
                TalentNet.getContact(baseContext, this,3,intent.getStringExtra("id")!!) {
                    tvTell.tag = 1
                    tvTell.text = it
                    DialogUtil.showKfDialog(this, it)
                }
            }
            else -> {
                // A null count is treated as failure and shown as a toast. Otherwise the remaining
                // count is put into the confirmation text.
                QwNet.getFreeCallCount(this,1,this){
                    if (it!=null) {
                        DialogUtil.showTellTip(this,"您今天免费查看电话次数还剩$it"+"次，用完每次查看将消耗50个积分，是否确认查看",{
                            // The first lambda only opens the insufficient-points dialog, which
                            // leads to GradeActivity. The trailing lambda receives the number.
                            TalentNet.getContact(baseContext, this,3,intent.getStringExtra("id")!!, {
                                DialogUtil.showAskDialog(this,"您当前的积分不足，只需50个积分即可查看完整电话，是否前往获取积分？",object : DialogUtil.ConfirmListener{
                                    override fun onConfirm() {
                                        launchActivity(GradeActivity::class.java)
                                    }
                                },null,"获取积分", title = "积分不足")
                            }) {
                                // Setting the tag to 1 makes later taps show the number straight
                                // away instead of fetching it again.
                                tvTell.tag = 1
                                tvTell.text = it
                                DialogUtil.showKfDialog(this, it)
                            }
                        })
                    }else{
                        ToastUtil.show(baseContext,"获取电话失败")
                    }
                }
            }
        }
    }

    override fun setUmPageName() = "班组详情"

    /**
     * The share stops with a toast when WeChat is missing. Otherwise it sends a Umeng mini-program
     * card with the given path, title and thumbnail, and its listener only logs each stage.
     */
    private fun shareWxApp(contentText:String,path:String){
        val api = WXAPIFactory.createWXAPI(baseContext, "YOUR_WECHAT_APP_ID")
        if (!api.isWXAppInstalled){
            ToastUtil.show(baseContext,"您还未安装微信")
            return
        }
        val umImage = UMMin("https://www.app.example")
        umImage.path = path
        umImage.title = contentText
        umImage.userName = "YOUR_MINI_PROGRAM_ID"
        umImage.setThumb(UMImage(this,"https://news.app.example/static/icon/share/share_c@2x.png"))
        ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umImage).setCallback(object : UMShareListener{
            override fun onStart(platform: SHARE_MEDIA?) {
                AppLog.e("开始分享")
            }

            override fun onResult(platform: SHARE_MEDIA?) {
                AppLog.e("分享结束")
            }

            override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                AppLog.e("分享出错")
                throwable?.printStackTrace()
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
                AppLog.e("取消分享")
            }

        }).share()
    }
}
