/*
 * Shows one tender or award record, chosen by `cate` ("1" or "2"), together with its source-text
 * tabs and a side list of related project stages. Intent extras are read in `initData`, and again
 * in `onNewIntent` when the activity is reused. These fill the identifying fields, and the page
 * then asks the presenter for the detail, the snapshot and the stages. The presenter answers
 * through `setProjectDetail`, `setProjectSnapshot`, `updateProjectStage` and `collectSucc`. These
 * callbacks fill the views, and they also write back `docId`, `followId` and `pname`, which later
 * requests and clicks read. Stage replies carry a generation check so that an older reply cannot
 * overwrite a newer page.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.clipboard
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.UmPageUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.TenderPlanDate
import com.zenvevel.news.main.format.ProjectMoney
import com.zenvevel.news.main.mvp.ui.activity.CompanyProfileActivity
import com.zenvevel.news.main.mvp.ui.assistant.ProjectTrackingEntry
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.qwcls.ProjectStage
import com.zenvevel.news.task.di.component.DaggerZidDetailComponent
import com.zenvevel.news.task.di.module.ZidDetailModule
import com.zenvevel.news.task.entity.TenderPlanStagePresentation
import com.zenvevel.news.task.entity.UrlE
import com.zenvevel.news.task.entity.ZBInfoDetail
import com.zenvevel.news.task.mvp.contract.ZidDetailContract
import com.zenvevel.news.task.mvp.presenter.ZidDetailPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterRightDetail
import com.zenvevel.news.task.mvp.ui.fragment.ZidBidAnnexFragment
import com.zenvevel.news.task.mvp.ui.fragment.ZidBidFragment
import com.zenvevel.news.task.request.Rcollect
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.news_activity_zid_detail.*
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ZidDetailActivity : IBaseActivity<ZidDetailPresenter>(), ZidDetailContract.View {

    companion object {
        /**
         * Builds the launch intent for this screen. Only the extras read back in `initData` and
         * `onNewIntent` are put here, under the same string keys. `needJqr` is accepted but never
         * written to the intent.
         */
        fun newIntent(
            activity: Activity,
            id: String,
            cate: String,
            company_id: String? = null,
            trade: String = "",
            docId: String = "",
            needCollection: Boolean = true,
            needJqr: Boolean = true,
            isSimpleZid: Boolean = false,
            pname: String? = null,
            isTenderPlan: Boolean = false
        ): Intent {
            return Intent(activity, ZidDetailActivity::class.java).apply {
                this.putExtra("id", id)
                this.putExtra("cate", cate)
                this.putExtra("company_id", company_id)
                this.putExtra("trade", trade)
                this.putExtra("docId", docId)
                this.putExtra("isSimpleZid", isSimpleZid)
                this.putExtra("pname", pname)
                this.putExtra("needCollection", needCollection)
                this.putExtra("isTenderPlan", isTenderPlan)
            }
        }
    }

    /**
     * Passed to the detail request and added to the share payload only when it is not blank. May
     * stay null.
     */
    private var company_id: String? = null
    /**
     * Only used for `cate` "2": it picks the `ll_tool_zid2` toolbar block instead of
     * `ll_tool_zid`.
     */
    private var isSimpleZid: Boolean = false
    /**
     * Changes the title, the tender-plan section of the detail, and the width, margins and height
     * logic of the stage list.
     */
    private var isTenderPlan = false
    /**
     * Increases on each `loadProjectStages` call, so the latest stage request can be told apart
     * from older ones that are still running.
     */
    private var stageGeneration = 0

    @Inject
    lateinit var mAdapter: AdapterRightDetail
    /**
     * Set from the last `setProjectDetail`. While null, the share payload carries no fields.
     */
    var zBInfoDetail: ZBInfoDetail? = null
    private var projectId: String = ""
    private var docId: String = ""
    private var cate: String = ""
    private var trade: String = ""
    private var pname: String = ""
    /**
     * Read once, when the activity is built. The value "-1" is treated as not signed in by the
     * collection button.
     */
    private val uid = DataHelper.getIntergerSF(this, "accountId").toString()
    /**
     * The stage list's original CoordinatorLayout behavior, saved the first time the layout is
     * adjusted. Tender-plan mode removes the behavior, so this copy lets normal mode put it back
     * later.
     */
    private var defaultStageBehavior: CoordinatorLayout.Behavior<*>? = null
    /**
     * Server id of the collection record, taken from the detail's `id`. It is used to remove the
     * collection, and stays -1 until a detail arrives.
     */
    private var followId = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerZidDetailComponent
            .builder()
            .appComponent(appComponent)
            .zidDetailModule(ZidDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_zid_detail

    /**
     * The adapter is attached before `initListener` registers its item click, and the spans only
     * respond to taps because of the LinkMovementMethod set on the three company views. The three
     * requests start after the views are ready, because their callbacks write straight into them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        projectId = intent.getStringExtra("id") ?: ""
        docId = intent.getStringExtra("docId") ?: ""
        company_id = intent.getStringExtra("company_id")
        cate = intent.getStringExtra("cate") ?: ""
        isSimpleZid = intent.getBooleanExtra("isSimpleZid", false)
        isTenderPlan = intent.getBooleanExtra("isTenderPlan", false)
        trade = intent.getStringExtra("trade") ?: ""
        pname = intent.getStringExtra("pname") ?: ""
        AppLog.e("pname!!=$pname")
        tv_collection.visibility = if (intent.getBooleanExtra("needCollection", true)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        listView.adapter = mAdapter
        initPage()
        initListener()
        tv_zid_bid_company.movementMethod = LinkMovementMethod.getInstance()
        tv_zid_owner.movementMethod = LinkMovementMethod.getInstance()
        tv_bid_owner.movementMethod = LinkMovementMethod.getInstance()
        mPresenter?.getProjectDetail(uid, docId, cate, company_id, projectId, isTenderPlan)
        mPresenter?.getProjectSnapshot(uid, projectId)
        loadProjectStages()
    }

    /**
     * Refreshes the same screen for a new record. Every identifier is replaced before any request
     * is sent, so the requests and the stage generation check use the new values.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        projectId = intent.getStringExtra("id") ?: ""
        docId = intent.getStringExtra("docId") ?: ""
        company_id = intent.getStringExtra("company_id")
        // When the category changes, the page name is first set from the new `cate` and then
        // passed to `umPageEnd`. Note that `initPage` below sets it again from the new title.
        if (cate != (intent.getStringExtra("cate") ?: "")) {
            UMPAGENAME = when (intent.getStringExtra("cate").defaultValue("")) {
                "1" -> "招标详情"
                "2" -> "中标详情"
                else -> ""
            }
            UmPageUtils.umPageEnd(setUmPageName())
        }
        cate = intent.getStringExtra("cate") ?: ""
        isSimpleZid = intent.getBooleanExtra("isSimpleZid", false)
        isTenderPlan = intent.getBooleanExtra("isTenderPlan", false)
        trade = intent.getStringExtra("trade") ?: ""
        pname = intent.getStringExtra("pname") ?: ""
        tv_collection.visibility = if (intent.getBooleanExtra("needCollection", true)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        initPage()
        mPresenter?.getProjectDetail(uid, docId, cate, company_id, projectId, isTenderPlan)
        // Unlike `initData`, the snapshot request is skipped here when there is no project id.
        if (projectId.isNotBlank()) mPresenter?.getProjectSnapshot(uid, projectId)
        loadProjectStages()
    }

    override fun setUmPageName(): String = UMPAGENAME

    /**
     * Sets the title and chooses which toolbar detail block is shown. For example, `cate` "2" with
     * `isSimpleZid` true shows only `ll_tool_zid2`. Any other `cate` gives an empty title and
     * leaves the block visibility as it was.
     */
    private fun initPage() {
        val title: CharSequence = when (cate) {
            "1" -> if (isTenderPlan) "招标计划详情" else "招标详情"
            "2" -> "中标详情"
            else -> ""
        }
        setTitle(title)
        toolbar_title.text = when (cate) {
            "1" -> {
                ll_tool_zid.gone()
                ll_tool_zid2.gone()
                ll_tool_bid.visible()
                if (isTenderPlan) "招标计划详情" else "招标详情"
            }
            "2" -> {
                ll_tool_bid.gone()
                if (isSimpleZid) {
                    ll_tool_zid2.visible()
                    ll_tool_zid.gone()
                } else {
                    ll_tool_zid2.gone()
                    ll_tool_zid.visible()
                }
                "中标详情"
            }
            else -> ""
        }
        // Reads back the activity title just set by `setTitle`, so the page name always matches
        // the text on screen.
        UMPAGENAME = this.title?.toString().defaultValue("")
    }

    //des加密
    fun desEncryptionStr(): String {
        // Builds a query string such as "cate=1&uid=..&id=..&ts=..&docId=..". The `id` key carries
        // the detail's docId and the `docId` key carries `projectId`, both URL-encoded. When no
        // detail has loaded yet the string is empty, but it is still encrypted.
        val sb = StringBuilder()
        zBInfoDetail?.let {
            sb.append("cate=$cate")
            sb.append("&uid=$uid")
            it.docId?.let { docId ->
                sb.append("&id=${URLEncoder.encode(docId, "utf-8")}")
            }
            sb.append("&ts=${TimeUtil.nowSeconds}")
            sb.append("&docId=${URLEncoder.encode(projectId, "utf-8")}")
            if (!company_id.isNullOrBlank())
                sb.append("&company_id=$company_id")
        }
        val encodeStr = sb.toString()
        val desStr = DesEncypt.encode("YOUR_KEY", encodeStr)
        // A null result from the encoder becomes an empty string, so callers always get a non-null
        // sign.
        return desStr ?: ""
    }

    /**
     * Before opening the membership exchange screen, it checks that a phone is bound. Without one,
     * the user is sent to phone binding and the membership screen is not opened.
     */
    private fun openingOfTheMember() {
        DialogUtil.showAskDialog(this, "开通基建通vip账号,可以进行操作", object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                if (!MyPermissionUtil.havePhone(this@ZidDetailActivity)) {
                    ToastUtil.show(this@ZidDetailActivity, getString(R.string.news_need_bind_phone))
                    launchActivity(BindPhoneActivity.newsIntent(this@ZidDetailActivity, "typePhone"))
                    return
                }
                launchActivity(GradeExchangeActivity::class.java)
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // `throttleFirst` keeps only the first tap in each 500 ms window, so a double tap opens
        // one dialog or sends one request. The same applies to every click stream below.
        RxView.clicks(shareImgpot).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The encrypted sign is URL-encoded once more, because it is placed as a query
                // parameter.
                val url =
                    "https://news.example/app?op=share_bid&sign=${
                        URLEncoder.encode(
                            desEncryptionStr(),
                            "utf-8"
                        )
                    }"
                DialogUtil.showShareDialog(
                    context = this,
                    callback = object : DialogUtil.Companion.ShareCallBack {
                        override fun share(shareAction: ShareAction) {
                            shareAction.withMedia(
                                UMWeb(
                                    url,
                                    zBInfoDetail?.title.ifBlankTo(),
                                    " ",
                                    UMImage(this@ZidDetailActivity, R.mipmap.icon_512)
                                )
                            ).share()
                        }

                        override fun linkCallBack() {
                            DialogUtil.copyToClipBoard(this@ZidDetailActivity, url)
                            ToastUtil.show(this@ZidDetailActivity, getString(R.string.copy_link_success))
                        }

                        override fun downloadFallBack() {
                        }

                        override fun refeshCallBack() {
                        }
                    }
                )
            }, { it.printStackTrace() })

        RxView.clicks(tv_collection).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The "-1" account id means nobody is signed in. The tap then opens the landing
                // page and sends no request.
                if (uid == "-1") {
                    NavigateUtil.navigation(this, Constans.landPage)
                } else {
                    val callback =
                        when {
                            // Selected means the record is already collected. Removal only needs
                            // `followId` and status "0", and it is built the same way for both
                            // categories.
                            tv_collection.isSelected -> {
                                when (cate) {
                                    "1" -> {
                                        Rcollect(
                                            id = followId.toString(),
                                            uid = uid,
                                            status = "0"
                                        )
                                    }
                                    "2" -> {
                                        Rcollect(
                                            id = followId.toString(),
                                            uid = uid,
                                            status = "0"
                                        )
                                    }
                                    else -> {
                                        Rcollect()
                                    }
                                }
                            }
                            else -> {
                                // Adding a collection copies fields from the text views currently
                                // on screen, not from `zBInfoDetail`. For `cate` "1" these are
                                // trade, money and publish time. For "2" they are manager, money,
                                // source, publish time and address. Any other `cate` sends an
                                // empty `Rcollect`.
                                when (cate) {
                                    "1" -> {
                                        Rcollect(
                                            relationId = projectId,
                                            docId = docId,
                                            uid = uid,
                                            title = tvTitleShow.text.toString().trim(),
                                            filedOne = tv_bid_trade.text.toString(),
                                            filedTwo = tv_bid_company.text.toString(),
                                            pubTime = tv_bid_pubTime.text.toString(),
                                            type = cate,
                                            status = "1"
                                        )
                                    }
                                    "2" -> {
                                        Rcollect(
                                            relationId = projectId,
                                            docId = docId,
                                            uid = uid,
                                            title = tvTitleShow.text.toString().trim(),
                                            filedOne = tv_zid_manager.text.toString(),
                                            filedTwo = tv_zid_money.text.toString(),
                                            source = tv_zid_source.text.toString(),
                                            pubTime = tv_zid_pubTime.text.toString(),
                                            address = tv_zid_address.text.toString(),
                                            type = cate,
                                            status = "1"
                                        )
                                    }
                                    else -> {
                                        Rcollect()
                                    }
                                }
                            }
                        }
                    // After success, `collectSucc` reloads the detail. That reload refreshes the
                    // selected state and `followId`.
                    mPresenter?.collect(callback)
                }
            }, { it.printStackTrace() })

        RxView.clicks(checkImg).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The feedback screen needs a project. Without an id, only a toast is shown.
                if (projectId.isBlank()) {
                    ToastUtil.show(baseContext, "未获取到数据")
                } else {
                    launchActivity(
                        FeedBackActivity.newIntent(
                            this,
                            tvTitleShow.text.toString().trim(),
                            cate,
                            docId,
                            trade
                        )
                    )
                }
            }, { it.printStackTrace() })

        RxView.clicks(lottieView).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                ProjectTrackingEntry.open(this, tvTitleShow.text.toString())
            }, { it.printStackTrace() })

        tvTitleShow.clipboard()

        // Stage rows reopen this same activity for another record. `cateId` 1, 4 or 7 opens a
        // tender (`cate` "1"), and is marked as a tender plan when the notice type says so. 2 or 5
        // opens a full award, 3 or 6 opens a simple award, and other ids are ignored. `pname` is
        // passed on so the stage list stays the same.
        mAdapter.setOnItemClickListener { _, _, index ->
            val stage = mAdapter.data[index] as ProjectStage
            when (stage.cateId) {
                1, 4, 7 -> {
                    launchActivity(
                        newIntent(
                            this,
                            stage.id.defaultValue(""),
                            "1",
                            docId = stage.docId.ifBlankTo(""),
                            isSimpleZid = false,
                            pname = pname,
                            isTenderPlan = TenderPlanStagePresentation.isPlanNotice(stage.noticeType)
                        )
                    )
                }
                2, 5 -> {
                    launchActivity(
                        newIntent(
                            this,
                            stage.id.defaultValue(""),
                            "2",
                            docId = stage.docId.ifBlankTo(""),
                            isSimpleZid = false,
                            pname = pname
                        )
                    )
                }
                3, 6 -> {
                    launchActivity(
                        newIntent(
                            this,
                            stage.id.defaultValue(""),
                            "2",
                            docId = stage.docId.ifBlankTo(""),
                            isSimpleZid = true,
                            pname = pname
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * A value of 1 means collected. Any other value, including the 0 given for a missing one,
     * shows the uncollected state.
     */
    private fun updateCollect(collection: Int) {
        tv_collection.isSelected = collection == 1
        tv_collection.text = if (collection == 1) "已收藏" else "收藏"
    }

    override fun setProjectDetail(data: ZBInfoDetail) {
        // Tender-plan stages cannot be requested without a project name. When none was passed in,
        // the detail title becomes `pname` and the stages are requested again.
        if (isTenderPlan && pname.isBlank() && !data.title.isNullOrBlank()) {
            pname = data.title.orEmpty().trim()
            loadProjectStages()
        }
        zBInfoDetail = data
        // These values replace those from the intent, so later collect, share and feedback actions
        // use the server's ids.
        followId = data.id ?: -1
        docId = data.docId ?: ""
        trade = data.trade.defaultValue("")
        val builder = SpannableStringBuilder()
        // Each bid company becomes one clickable line, separated by "\n" but with none after the
        // last one. A tap opens the company profile only when `company_single_id` is present and
        // not 0.
        data.companyList?.forEachIndexed { index, item ->
            builder.append(item.first_bid_company, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    item.company_single_id?.let { companyId ->
                        if (companyId != 0) {
                            launchActivity(CompanyProfileActivity.newIntent(this@ZidDetailActivity, companyId))
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Links are drawn without an underline. The rest of the default link style
                    // from `super` is kept.
                    ds.isUnderlineText = false
                }
            }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (index < data.companyList!!.size - 1) {
                builder.append("\n")
            }
        }
        tv_zid_bid_company.text = builder

        val ownerBuilder = SpannableStringBuilder()
        // Owners are built the same way. The single spannable is shown in both the award view and
        // the tender view, whichever block is visible.
        data.ownerList?.forEachIndexed { index, item ->
            ownerBuilder.append(item.company_name, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    item.company_id?.let { companyId ->
                        if (companyId != 0) {
                            launchActivity(
                                CompanyProfileActivity.newIntent(
                                    this@ZidDetailActivity,
                                    companyId
                                )
                            )
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (index < data.ownerList!!.size - 1) {
                ownerBuilder.append("\n")
            }
        }
        tv_zid_owner.text = ownerBuilder
        tv_bid_owner.text = ownerBuilder

        when (cate) {
            "1" -> {
                tvTitleShow.text = data.title.ifBlankTo("--")
                tv_bid_province.text = data.province.ifBlankTo("--")
                // Money goes through `ProjectMoney.display` instead of the "--" fallback used by
                // the text fields.
                tv_bid_company.text = ProjectMoney.display(data.money, false)
                tv_bid_trade.text = data.trade.ifBlankTo("--")
                tv_bid_agency.text = data.agency.ifBlankTo("--")
                tv_bid_pubTime.text = data.pubTime.ifBlankTo("--")
                tv_bid_endTime.text = data.endTime.ifBlankTo("--")
                renderTenderPlan(data)
                updateCollect(data.collection.orZero())
            }
            "2" -> {
                tvTitleShow.text = data.title.ifBlankTo("--")
                tv_zid_trade.text = data.trade.ifBlankTo("--")
                tv_zid_trade2.text = data.trade.ifBlankTo("--")
                tv_zid_manager.text = data.manager.ifBlankTo("--")
                tv_zid_address.text = data.address.ifBlankTo("--")
                tv_zid_pubTime.text = data.pubTime.ifBlankTo("--")
                tv_zid_pubTime2.text = data.pubTime.ifBlankTo("--")
                tv_zid_money.text = ProjectMoney.display(data.money, false)
                tv_zid_source.text = data.source.ifBlankTo("--")
                tv_zid_source2.text = data.source.ifBlankTo("--")
                updateCollect(data.collection.orZero())
            }
        }
    }

    val fragments: MutableList<Fragment> = mutableListOf()
    val titles: MutableList<String> = mutableListOf()
    private var UMPAGENAME: String = ""

    /**
     * Rebuilds the tabs each time a snapshot reply arrives. With a non-blank url there are three
     * tabs: source text (fragment type 0), attachments and a `cate`-specific snapshot title (type
     * 1). Otherwise only the first two are shown. Both lists are cleared first, so a repeat reply
     * does not add duplicate tabs.
     */
    override fun setProjectSnapshot(data: UrlE) {
        val projectType = when (cate) {
            "1" -> "招标快照"
            "2" -> "中标快照"
            else -> "快照"
        }
        when {
            !data.url.isNullOrBlank() -> {
                fragments.clear()
                val fragment = ZidBidFragment.newInstance(0, projectId)
                val annexFragment = ZidBidAnnexFragment.newInstance(projectId)
                val snapshotFragment = ZidBidFragment.newInstance(1, projectId)
                fragments.add(fragment)
                fragments.add(annexFragment)
                fragments.add(snapshotFragment)
                titles.clear()
                titles.add("原文片段")
                titles.add("附件文件")
                titles.add(projectType)
            }
            else -> {
                fragments.clear()
                val fragment = ZidBidFragment.newInstance(0, projectId)
                val annexFragment = ZidBidAnnexFragment.newInstance(projectId)
                fragments.add(fragment)
                fragments.add(annexFragment)
                titles.clear()
                titles.add("原文片段")
                titles.add("附件文件")
            }
        }
        tabLayout.attachViewPager2(viewPager, titles, fragments, this)
    }

    /**
     * Nothing is updated locally. A full detail reload gives the new collection state and the new
     * `followId`.
     */
    override fun collectSucc(data: Any) {
        mPresenter?.getProjectDetail(uid, docId, cate, company_id, projectId, isTenderPlan)
    }

    /**
     * For an ordinary tender, the label texts are restored and the plan sections are hidden. This
     * matters because a reused activity may have shown a plan before. For a plan, the agency and
     * end-time rows are reused to show the planned tender time and the source, with "-" when the
     * source is blank.
     */
    private fun renderTenderPlan(data: ZBInfoDetail) {
        if (!isTenderPlan) {
            tv_bid_agency_label.text = "招标代理单位："
            tv_bid_end_time_label.text = "开标截止时间："
            ll_bid_agency.visible()
            ll_bid_end_time.visible()
            ll_bid_project_category.gone()
            ll_bid_tender_plan.gone()
            return
        }

        ll_bid_agency.visible()
        ll_bid_end_time.visible()
        tv_bid_agency_label.text = "计划招标时间："
        tv_bid_agency.text = TenderPlanDate.detail(data.section_info)
        tv_bid_end_time_label.text = "来源："
        tv_bid_endTime.text = data.source.orEmpty().trim().ifBlank { "-" }

        val category = data.projectCategory.orEmpty().trim()
        if (category.isBlank()) {
            ll_bid_project_category.gone()
        } else {
            ll_bid_project_category.visible()
            tv_bid_project_category.text = category
        }

        // Old rows are removed first, so showing the detail again does not add a second copy of
        // the table.
        table_bid_tender_plan.removeAllViews()
        // A plan item is kept if at least one of content, time or method has text. Items that are
        // blank in all three are dropped. If nothing is left, the whole section is hidden.
        val planRows = data.tenderPlanContents.orEmpty().filter {
            !it.biddingContent.isNullOrBlank() ||
                !it.estimatedBiddingTime.isNullOrBlank() ||
                !it.biddingMethodAndRequirements.isNullOrBlank()
        }

        if (planRows.isEmpty()) {
            ll_bid_tender_plan.gone()
            return
        }

        ll_bid_tender_plan.visible()
        table_bid_tender_plan.addView(
            tenderPlanRow(
                values = listOf("序号", "招标内容", "预计招标时间", "招标方式及条件要求"),
                header = true
            )
        )
        planRows.forEachIndexed { index, item ->
            table_bid_tender_plan.addView(
                tenderPlanRow(
                    values = listOf(
                        item.sequence.ifBlankTo((index + 1).toString()),
                        item.biddingContent.ifBlankTo("--"),
                        item.estimatedBiddingTime.ifBlankTo("--"),
                        item.biddingMethodAndRequirements.ifBlankTo("--")
                    ),
                    header = false
                )
            )
        }
    }

    /**
     * Fixed column widths in dp (45, 100, 130 and 210, for 485 in total) keep the header and body
     * columns aligned. `values` may hold at most four entries, because each one reads
     * `widths[index]`.
     */
    private fun tenderPlanRow(values: List<String>, header: Boolean): TableRow {
        val widths = intArrayOf(45, 100, 130, 210)
        return TableRow(this).apply {
            values.forEachIndexed { index, value ->
                addView(tenderPlanCell(value, widths[index], header))
            }
        }
    }

    /**
     * The cell background comes from a drawable resource, and headers are drawn at 13sp while body
     * cells use 12sp.
     */
    private fun tenderPlanCell(value: String, widthDp: Int, header: Boolean): TextView {
        return TextView(this).apply {
            layoutParams = TableRow.LayoutParams(widthDp.dpInt(), TableRow.LayoutParams.WRAP_CONTENT)
            setPadding(6f.dpInt(), 8f.dpInt(), 6f.dpInt(), 8f.dpInt())
            gravity = android.view.Gravity.CENTER
            text = value
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (header) 13f else 12f)
            setTextColor(ContextCompat.getColor(context, R.color.color_tv_main))
            background = ContextCompat.getDrawable(context, R.drawable.news_bg_tender_plan_table_cell)
        }
    }

    /**
     * The list is cleared at once, so stages from the previous record never stay visible while a
     * new request runs. When `shouldRequest` rejects the inputs, it stays empty.
     */
    private fun loadProjectStages() {
        val generation = ++stageGeneration
        val requestedDocId = docId
        mAdapter.tenderPlanStyle = isTenderPlan
        updateProjectStage(emptyList())
        if (!TenderPlanStagePresentation.shouldRequest(isTenderPlan, pname, docId)) return
        // Only the latest request for the current document may apply its result
        mPresenter?.getProjectStage(uid, pname, docId) {
            generation == stageGeneration && requestedDocId == docId
        }
    }

    override fun updateProjectStage(stage: List<ProjectStage>) {
        val hasStage = stage.isNotEmpty()
        // While stages are shown, the app bar leaves room at the end edge for the list: 80dp in
        // tender-plan mode and 76dp otherwise. The pager gets the same margin only in tender-plan
        // mode. With no stages, both margins return to 0.
        val contentSafeArea = if (hasStage) {
            (if (isTenderPlan) 80 else 76).dpInt()
        } else {
            0
        }

        appBarLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = contentSafeArea
        }
        viewPager.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = if (isTenderPlan) contentSafeArea else 0
        }
        listView.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            // The original behavior is saved only once, before tender-plan mode sets it to null.
            // Later calls in normal mode can then restore it.
            if (defaultStageBehavior == null) {
                defaultStageBehavior = behavior
            }
            width = (if (isTenderPlan) 80 else 76).dpInt()
            behavior = if (isTenderPlan) null else defaultStageBehavior
            gravity = android.view.Gravity.TOP or android.view.Gravity.END
        }

        if (!hasStage) {
            listView.gone()
            // Passing null clears the adapter, so later clicks cannot reach rows from an earlier
            // record.
            mAdapter.setNewData(null)
            return
        }

        listView.visible()
        mAdapter.setNewData(stage)

        if (isTenderPlan) {
            // The plan list height depends on the parent's measured height, so it is set in a
            // posted runnable that runs after layout. The runnable checks the mode and data again,
            // because either may have changed before it runs.
            listView.translationY = 0f
            listView.post {
                if (isTenderPlan && mAdapter.data.isNotEmpty()) {
                    val params = listView.layoutParams
                    params.height = TenderPlanStagePresentation.heightPx(
                        mAdapter.data.size,
                        interceptCoordinatorLayout.height,
                        resources.displayMetrics.density
                    )
                    listView.layoutParams = params
                }
            }
        } else {
            // In normal mode the height goes back to wrap-content. This undoes any fixed height
            // set earlier in tender-plan mode.
            listView.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        }
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont() = true
}
