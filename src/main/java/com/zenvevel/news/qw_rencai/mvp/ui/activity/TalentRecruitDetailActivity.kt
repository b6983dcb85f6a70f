/*
 * Shows one job posting with its map location, contact details and favourite state, and below it a
 * paged list of other postings, where tapping an item opens a new copy of this screen for that
 * item. initData builds the shared request object r, then asks the presenter for the detail and
 * the first list page; the presenter answers through updateDetail, updateData and loadListError.
 * Revealing a phone number, for the posting or for a list item, is gated by login and by its
 * contact state, and may fall back to free views or points. Each revealed number is also posted on
 * the event bus so other screens can update their copies.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.GPSUtils
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.toGeoPoint
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.mvp.ui.activity.IdeaBackActivity
import com.zenvevel.news.qw_rencai.Recruit
import com.zenvevel.news.qw_rencai.RecruitR
import com.zenvevel.news.qw_rencai.TalentNet
import com.zenvevel.news.qw_rencai.di.component.DaggerTalentRecruitDetailComponent
import com.zenvevel.news.qw_rencai.di.module.TalentRecruitDetailModule
import com.zenvevel.news.qw_rencai.mvp.contract.TalentRecruitDetailContract
import com.zenvevel.news.qw_rencai.mvp.presenter.TalentRecruitDetailPresenter
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindJob
import com.zenvevel.news.qwcls.QwNet
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin

import kotlinx.android.synthetic.main.news_qw_activity_talent_recruit_detail.*

import org.simple.eventbus.EventBus

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * The view side of the detail contract, which also serves as the list's load-more and item-click
 * handler. page and pageCount are inherited and drive the paging below.
 */
class TalentRecruitDetailActivity : IBaseActivity<TalentRecruitDetailPresenter>(),
    TalentRecruitDetailContract.View, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    /**
     * Dagger injection must run before initData, since mAdapter is used there.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTalentRecruitDetailComponent.builder()
            .appComponent(appComponent)
            .talentRecruitDetailModule(TalentRecruitDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_qw_activity_talent_recruit_detail

    /**
     * r gets the account id from shared preferences, the posting id from the intent and the
     * current location, and keeps them for both the detail and the list requests.
     */
    override fun initData(savedInstanceState: Bundle?) {
        r = r.copy(
            uid = DataHelper.getIntergerSF(baseContext, "accountId").toString(),
            docId = intent.getStringExtra("id"),
            geoPoint = LocateUtil.getLocateLatLng(baseContext).toGeoPoint()
        )

        // The map view must get onCreate with the saved state before its map is styled or used;
        // the lifecycle overrides further down forward every later stage to it.
        mapView.onCreate(savedInstanceState)
        //定制地图样式
        AMapUtil.aMapSettings(mapView.map, false)

        listView.init(
            LinearLayoutManager(baseContext), mAdapter,
            onLoadMoreCallBack = this, forceRefresh = false, onItemClickCallBack = this
        )
        initEvent()

        // Both requests start with page 1, so the list always begins at its first page.
        page = 1
        mPresenter?.getDetail(r)
        loadListData()
    }

    // Throttled click handler
    private fun View.click(action: () -> Unit) {
        // throttleFirst lets the first click through and drops any further clicks in the next 500
        // ms, so a double tap triggers one action; errors are only printed.
        RxView.clicks(this).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ action() }, { it.printStackTrace() })
    }

    private fun initEvent() {
        // Asks AppManager to finish this activity class, which closes the detail screens stacked
        // by onItemClick.
        btnNearJobMore.click { AppManager.getAppManager().killActivity(TalentRecruitDetailActivity::class.java)}
        btnCollect.click { collect() }
        btnCall.click { call() }
        btnCall1.click { call() }
        // List items report their call button by position, which callItem uses to index
        // mAdapter.data.
        mAdapter.onCall = {
            callItem(it)
        }
    }


    /**
     * Works like call, but for a list item. The item's isContact chooses the path: 1 shows the
     * stored number, 2 fetches it with no prompt, and any other value first checks the free view
     * count and asks for confirmation.
     */
    private fun callItem(pos: Int) {
        // A user who is not logged in is sent to the login page and nothing else happens.
        if (MyPermissionUtil.isNotLand(baseContext)) {
            NavigateUtil.navigation(baseContext, Constans.landPage)
            return
        }
        // recruit is the same object as mAdapter.data[pos], since the cast makes no copy, so after
        // the writes below recruit.telephone already holds the fetched number shown in the dialog.
        val recruit: Recruit = mAdapter.data[pos] as Recruit
        when (recruit.isContact) {
            1 -> {
                DialogUtil.showKfDialog(this, recruit.telephone.defaultValue(""))
            }
            2 -> {
                TalentNet.getContact(baseContext, this, 1, recruit.docId) {
                    mAdapter.data[pos].isContact = 1
                    mAdapter.data[pos].telephone = it
                    DialogUtil.showKfDialog(this, recruit.telephone.defaultValue(""))
                    updateListContact(it, recruit.docId)
                }

            }
            else -> {
                // A null free count means the lookup failed and only a toast is shown; otherwise
                // the prompt says how many free views remain today.
                QwNet.getFreeCallCount(
                    baseContext, 1, view = this) { free ->
                    if (free != null) {

                        DialogUtil.showTellTip(
                            this,
                            "您今天免费查看电话次数还剩${free}次，用完每次查看将消耗50个积分，是否确认查看",
                            onNext = {
                                TalentNet.getContact(baseContext, this, 1, recruit.docId, {
                                    DialogUtil.showAskDialog(
                                        this,
                                        "您当前的积分不足，只需50个积分即可查看完整电话，是否前往获取积分？",
                                        object : DialogUtil.ConfirmListener {
                                            override fun onConfirm() {
                                                launchActivity(GradeActivity::class.java)
                                            }
                                        },
                                        ensureStr = "获取积分",
                                        title = "积分不足"
                                    )
                                }) {
                                    mAdapter.data[pos].isContact = 1
                                    mAdapter.data[pos].telephone = it
                                    DialogUtil.showKfDialog(this, recruit.telephone.defaultValue(""))
                                    updateListContact(it, recruit.docId)
                                }
                            }
                        )


                    } else {
                        ToastUtil.show(baseContext, "获取电话失败")
                    }
                }
            }
        }
    }


    @Inject
    lateinit var mAdapter: TalentAdapterFindJob
    /**
     * Request parameters shared by getDetail and getData; every change makes a new instance with
     * copy, so earlier requests keep their own values.
     */
    private var r = RecruitR()


    /**
     * Only page changes between list requests; the uid, docId and location set in initData are
     * kept.
     */
    override fun loadListData() {
        r = r.copy(page = page)
        mPresenter?.getData(r)
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore, with 1 as the lowest value: a failure on page 3
        // leaves page 2, and one on page 1 leaves 1.
        page = Math.max(1, page - 1)
        listView.loadFail()
    }

    /**
     * page is raised before the check, so with pageCount 2 a third scroll sets page to 3, marks
     * the list as finished and sends no request.
     */
    override fun onLoadMore() {
        page++
        if (page > pageCount) {
            listView.setNoMore()
            return
        }
        loadListData()
    }

    override fun onItemClick(position: Int) {
        launchActivity(Intent(this, TalentRecruitDetailActivity::class.java).putExtra("id", mAdapter.data[position].docId))
    }

    override fun updateData(data: ListPageCount<Recruit>) {
        pageCount = data.pageCount
        // A page with fewer than 20 items is treated as the last; for example 15 items set
        // no-more.
        listView.notifyData(data.list, data.list.size < 20)
    }

    /**
     * Fills the header from the loaded posting; the share and report handlers are set only here,
     * so they do nothing before the detail arrives.
     */
    override fun updateDetail(detail: Recruit) {
        // collect reads the favourite state from tvCollect, so the button is made clickable only
        // once setCollect below has set that state.
        btnCollect.isClickable = true
        btnShare.click {
            shareWxApp(
                detail.recruitInfo.defaultValue(" "),
                "pagesIn/work/work?id=${detail.docId}&isMyWork=0&latitude=${DataHelper.getStringSF(baseContext, "locateLatKey")}&longitude=${DataHelper.getStringSF(baseContext, "locateLngKey")}"
            )
        }
        btnReport.click {
            launchActivity(IdeaBackActivity::class.java)
        }
        setCollect(detail.isCollect == 1)
        tvTitle.text = detail.recruitInfo.defaultValue()
        tvTime.text = "发布时间：${detail.showDetailTime}"
        tvInfo.text = detail.recruitInfo.defaultValue()
        tvName.text = detail.contactsPerson.defaultValue()
        tvTel.text = detail.telephone.defaultValue()
        // The tag stores isContact for call to read back; before any detail arrives it is null,
        // which sends call down its default path.
        tvTel.tag = detail.isContact
        tvNumber.text = detail.recruitPersonNumber.addSuffix("人")
        tvPersons.text = detail.personForm.defaultValue()
        tvSalary.text = detail.salaryRange.defaultValue()
        tvType.text = detail.expectedPosition.defaultValue()
        tvWelfare.text = detail.fringeBenefits.defaultValue()
        tvAddress.text = detail.workAddress.defaultValue()
        btnCall.visibleWith(detail.telephone.isNullOrBlank().not())


        // stripTrailingZeros with toPlainString gives 2.5 for 2.500 and 10 for 10.0, as plain
        // digits rather than the 1E+1 form.
        tvDistance.text =
            detail.distance?.stripTrailingZeros()?.toPlainString()?.addSuffix("km")
        // Hidden when distance is null, which orZero turns into ZERO, or when it equals
        // BigDecimal.ZERO in value, whatever its scale.
        tvDistance.visibleWith(detail.distance.orZero().compareTo(BigDecimal.ZERO) != 0)

        // With no coordinates, no camera move or marker is added and the map keeps its default
        // view.
        detail.latLng?.let { loc ->
            AMapUtil.toLanLng(mapView.map, loc, 15f)
            // The marker icon is a layout inflated with the work address and turned into a bitmap.
            AMapUtil.addMarker(mapView.map,
                loc, BitmapDescriptorFactory.fromView(
                    LayoutInflater.from(baseContext).inflate(R.layout.news_talent_marker, null)
                        .apply {
                            this.findViewById<TextView>(R.id.tvMarkerTitle).text = detail.workAddress
                        })
            )

            mapView.map.setOnMarkerClickListener {
                GPSUtils.showMapChooseView(
                    this,
                    loc,
                    address = detail.workAddress.defaultValue("")
                )
                // Returning true marks the marker click as handled, so the map runs only the map
                // chooser here.
                true
            }
        }
    }

    /**
     * The label text set here is also the state that collect compares against.
     */
    private fun setCollect(isCollect: Boolean) {
        tvCollect.text = if (isCollect) "取消收藏" else "收藏"
        iconCollect.setImageResource(if (isCollect) R.mipmap.news_talent_icon_collect else R.mipmap.news_talent_icon_collect_not)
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
        mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    /**
     * The posting id comes from the intent, and type 2 is passed to both calls; the UI changes
     * only in the success callback.
     */
    private fun collect() {
        if (tvCollect.text.toString() == "取消收藏") {
            TalentNet.unCollect(
                context = baseContext,
                view = this,
                ids = intent.getStringExtra("id")!!,
                type = 2
            ) { setCollect(false) }
        } else {
            TalentNet.collect(baseContext, this, 2, intent.getStringExtra("id")!!) {
                setCollect(true)
            }
        }
    }

    /**
     * Reveals the header's phone number, with tvTel.tag holding the contact state set by
     * updateDetail.
     */
    private fun call() {
        if (MyPermissionUtil.isNotLand(baseContext)) {
            NavigateUtil.navigation(baseContext, Constans.landPage)
            return
        }
        val isC: Int? = tvTel.tag as? Int
        when (isC) {
            1 -> {
                DialogUtil.showKfDialog(this, tvTel.text.toString())
            }
            2 -> {
                TalentNet.getContact(baseContext, this, 1, intent.getStringExtra("id")!!) {
                    // Setting the tag to 1 means a later tap shows the number at once without
                    // another request.
                    tvTel.tag = 1
                    tvTel.text = it
                    updateListContact(it,intent.getStringExtra("id").defaultValue(""))
                    DialogUtil.showKfDialog(this, it)
                }

            }
            else -> {
                QwNet.getFreeCallCount(
                    this, 1, view = this) { free ->
                    if (free != null) {

                        DialogUtil.showTellTip(
                            this,
                            "您今天免费查看电话次数还剩${free}次，用完每次查看将消耗50个积分，是否确认查看？",
                            onNext = {
                                TalentNet.getContact(baseContext, this, 1, intent.getStringExtra("id")!!, {
                                    DialogUtil.showAskDialog(
                                        this,
                                        "您当前的积分不足，只需50个积分即可查看完整电话，是否前往获取积分？",
                                        object : DialogUtil.ConfirmListener {
                                            override fun onConfirm() {
                                                launchActivity(GradeActivity::class.java)
                                            }
                                        },
                                        ensureStr = "获取积分",
                                        title = "积分不足"
                                    )
                                }) {
                                    tvTel.tag = 1
                                    tvTel.text = it
                                    updateListContact(it,intent.getStringExtra("id").defaultValue(""))
                                    DialogUtil.showKfDialog(this, it)

                                }
                            }
                        )


                    } else {
                        ToastUtil.show(baseContext, "获取电话失败")
                    }
                }
            }
        }
    }

    /**
     * Posts the pair of posting id and number under the tag talent_home_contact_job, so
     * subscribers elsewhere can mark that posting as contacted.
     */
    fun updateListContact(tel : String?,docId : String?){
        EventBus.getDefault().post(Pair(docId,tel), "talent_home_contact_job")
    }

    /**
     * Shares the posting as a WeChat mini program card; nothing is sent when WeChat is not
     * installed.
     */
    private fun shareWxApp(title: String, path: String) {
        val api = WXAPIFactory.createWXAPI(baseContext, "YOUR_WECHAT_APP_ID")
        if (!api.isWXAppInstalled) {
            ToastUtil.show(baseContext, "您还未安装微信")
            return
        }
        val umMin = UMMin("https://www.app.example")

        // The path from updateDetail carries the posting id and the stored latitude and longitude,
        // so the card opens that posting.
        umMin.path = path

        umMin.title = title
        umMin.setUserName("YOUR_MINI_PROGRAM_ID")
        umMin.thumb = UMImage(this, "https://news.app.example/icon/share/share_a@2x.png") //小程序消息封面图片


        ShareAction(this)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(umMin)
            .setCallback(object : UMShareListener {
                // The share callbacks only log each stage; a failed share prints its stack trace
                // and changes no state.
                override fun onStart(share_media: SHARE_MEDIA?) {
                    AppLog.e("开始分享")
                }

                override fun onResult(share_media: SHARE_MEDIA?) {
                    AppLog.e("分享结束")

                }

                override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                    AppLog.e("分享出错")
                    throwable?.printStackTrace()
                }

                override fun onCancel(share_media: SHARE_MEDIA?) {
                    AppLog.e("取消分享")
                }
            })
            .share()
    }

    override fun setUmPageName(): String = "招工详情"

    override fun useStatusBarDarkFont() = true

}
