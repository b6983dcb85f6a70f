/*
 * Shows a company's detail page from an AnalysisE, an optional RVos and up to nine optional
 * performance lists taken from the launching Intent. initData reads these extras, builds the
 * section list once from the AnalysisE counts, and asks the presenter for the company info and the
 * portrait. The presenter answers through setCompanyInfo and setCompanyPortrait, which fill the
 * header views. Follow and unfollow requests go through the presenter; its isFollowCompany
 * callback shows a toast and reloads the company info, which brings the follow button back in line
 * through updateFollow. Callers should build the Intent with newIntent, because its extra keys are
 * the ones initData reads.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.clipboard
import com.zenvevel.common.extension.nullLet
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.encypt.AesEncypt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.HomeItem
import com.zenvevel.news.entity.HomeSection
import com.zenvevel.news.main.mvp.ui.adapter.AdapterCompanyInfo
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.qwcls.RPersonAnalysis
import com.zenvevel.news.request.RVos
import com.zenvevel.news.task.di.component.DaggerCompanyDetailsComponent
import com.zenvevel.news.task.di.module.CompanyDetailsModule
import com.zenvevel.news.task.entity.AnalysisE
import com.zenvevel.news.task.entity.CompanyInfoE
import com.zenvevel.news.task.entity.CompanyPortraitE
import com.zenvevel.news.task.entity.PerFactor
import com.zenvevel.news.task.entity.PerFactorSi
import com.zenvevel.news.task.mvp.contract.CompanyDetailsContract
import com.zenvevel.news.task.mvp.presenter.CompanyDetailsPresenter
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.ChongQingDesign
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.RoadNetDesign
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_company_details.*
import java.util.concurrent.TimeUnit

/**
 * 描述：企业详情
 */
class CompanyDetailsActivity : IBaseActivity<CompanyDetailsPresenter>(), CompanyDetailsContract.View {

    /**
     * Assigned only at the end of initRecycleView; when analysisE.isChooseNone() is true that
     * method returns first and this stays unset.
     */
    private lateinit var adapter: AdapterCompanyInfo
    /**
     * Turns the arrow from -180 back to 0 degrees when the business scope collapses;
     * rotateAnimationS does the opposite turn for expanding.
     */
    private var rotateAnimationN: RotateAnimation? = null
    private var rotateAnimationS: RotateAnimation? = null
    /**
     * Line count of the business scope text, measured after layout in setCompanyInfo.
     */
    private var lines = 0
    /**
     * Read on each use, so a guest who logs in from the login page and comes back follows with the
     * new account.
     */
    private val uid get() = DataHelper.getIntergerSF(this, "accountId").toString()
    /**
     * Starts from AnalysisE.companyId, or -1 when that is null, and is replaced by the server's
     * company_id in setCompanyInfo; every request and sub-page Intent uses the current value.
     */
    private var id = -1
    private lateinit var analysisE: AnalysisE
    private lateinit var rVos: RVos
    /**
     * True means the next click expands the business scope; the click handler flips it after each
     * click.
     */
    private var businessScopeExpand = true
    /**
     * Holds one header followed by one entry for each count that is non-null and greater than
     * zero.
     */
    private val homeSectionList = mutableListOf<HomeSection>()

    /**
     * These lists stay null when their extra is absent and are passed to
     * ComAchievementListActivity as they are; performanceList and performanceList1 also pick the
     * achievement title.
     */
    private var performanceList: ArrayList<PerFactor>? = null
    private var performanceList1: ArrayList<RoadNetDesign>? = null
    private var performanceSiList: ArrayList<PerFactorSi>? = null

    private var zheJList: ArrayList<ZheJE>? = null
    private var jiangXList: ArrayList<JiangXE>? = null
    private var chongQList: ArrayList<ChongQE>? = null

    private var chongQList1: ArrayList<ChongQingDesign>? = null
    private var jiangSuList: ArrayList<JiangSuE>? = null
    private var waterList: ArrayList<ShuiLiE>? = null

    /**
     * Builds the Dagger component from the AppComponent and a module bound to this view, then
     * injects mPresenter; every presenter call in this class uses ?., so a null presenter skips
     * the request.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompanyDetailsComponent.builder()
                .appComponent(appComponent)
                .companyDetailsModule(CompanyDetailsModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout resource for this page instead of inflating it here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_company_details
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业详情")
        tvCompanyName.clipboard()
        // Missing extras fall back to empty objects, so later reads of their fields give null
        // instead of failing on an unset lateinit.
        analysisE = intent.getParcelableExtra(ANALYSISE) ?: AnalysisE()
        rVos = intent.getParcelableExtra<RVos>(RVOS) ?: RVos()
        // Each list is looked up once for the null check and again for the assignment; an absent
        // key leaves the field null.
        if (intent.getParcelableArrayListExtra<PerFactor>(PERFORMANCELIST) != null) {
            performanceList = intent.getParcelableArrayListExtra(PERFORMANCELIST)
        }

        if (intent.getParcelableArrayListExtra<RoadNetDesign>(PERFORMANCELIST1) != null) {
            performanceList1 = intent.getParcelableArrayListExtra(PERFORMANCELIST1)
        }

        if (intent.getParcelableArrayListExtra<PerFactorSi>(PERFORMANCESILIST) != null) {
            performanceSiList = intent.getParcelableArrayListExtra(PERFORMANCESILIST)
        }

        if (intent.getParcelableArrayListExtra<ZheJE>("zheJList") != null) {
            zheJList = intent.getParcelableArrayListExtra("zheJList")
        }

        if (intent.getParcelableArrayListExtra<JiangXE>("jiangXList") != null) {
            jiangXList = intent.getParcelableArrayListExtra("jiangXList")
        }

        if (intent.getParcelableArrayListExtra<ChongQE>("chongQList") != null) {
            chongQList = intent.getParcelableArrayListExtra("chongQList")
        }

        if (intent.getParcelableArrayListExtra<ChongQingDesign>("chongQList1") != null) {
            chongQList1 = intent.getParcelableArrayListExtra("chongQList1")
        }

        if (intent.getParcelableArrayListExtra<JiangSuE>("jiangSuList") != null) {
            jiangSuList = intent.getParcelableArrayListExtra("jiangSuList")
        }

        if (intent.getParcelableArrayListExtra<ShuiLiE>("waterList") != null) {
            waterList = intent.getParcelableArrayListExtra("waterList")
        }


        // This id must be set before the section list and the requests below, because all of them
        // take id.toString().
        id = analysisE.companyId ?: -1
        // The animations are built before the listeners that start them, and the section list is
        // built from the extras read above.
        initAni()
        initListener()
        initRecycleView()
        // Both requests send the company id and name, with an empty string as the last argument.
        mPresenter?.getCompanyInfo(uid, id.toString(), analysisE.companyName.defaultValue(""), "")
        mPresenter?.getCompanyPortrait(id.toString(), analysisE.companyName.defaultValue(""), "")

        // A guest is sent to the login page, a VIP opens the portrait web page, and any other user
        // gets the VIP dialog.
        cardLayout.setOnClickListener {
            if (MyPermissionUtil.isNotLand(this)) {
                NavigateUtil.navigation(this, Constans.landPage)
            } else if (MyPermissionUtil.isVip(this)) {
                val accountId = DataHelper.getIntergerSF(this, "accountId").toString()
                // AesEncypt encrypts the account id with the fixed key string, and the result is
                // sent as the uid query parameter.
                val params = AesEncypt.encrypt(accountId, "YOUR_16_BYTE_KEY")
                // For example, id 42 gives companyPortrait + "?id=42&uid=" followed by the cipher
                // text; the id is read at click time, so it is the server's id once setCompanyInfo
                // has run.
                val url = Constans.companyPortrait + "?id=$id&uid=$params"
                // newIntent may return null, which is why navigation is reached through ?.
                NavigateUtil.newIntent("/web/TBSWebViewActivity")
                        .putExtra("title", "企业画像")
                        .putExtra("url", url)
                        ?.navigation(this)
            } else {
                showVipDialog()
            }
        }
    }

    private fun initAni() {
        // Rotates about the view's centre (0.5 of its own width and height). fillAfter keeps the
        // final angle, so the arrow stays turned after the 300 ms animation.
        rotateAnimationS = RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimationS?.fillAfter = true
        rotateAnimationS?.duration = 300
        rotateAnimationN = RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimationN?.fillAfter = true
        rotateAnimationN?.duration = 300
    }

    private fun initListener() {
        // throttleFirst drops any further taps within 500 ms, so a double tap cannot expand and
        // then collapse at once; errors are only printed.
        RxView.clicks(rlBusinessScopeExpand)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (businessScopeExpand) {
                        BusinessScopeImg.startAnimation(rotateAnimationS)
                        tvBusinessScopeExpand.text = "收起"
                        // A limit of 1000 lines shows the whole text, and 3 matches the threshold
                        // setCompanyInfo uses to decide whether this toggle is shown.
                        TvBusinessScope.maxLines = 1000
                    } else {
                        BusinessScopeImg.startAnimation(rotateAnimationN)
                        tvBusinessScopeExpand.text = "展开"
                        TvBusinessScope.maxLines = 3
                    }
                    businessScopeExpand = !businessScopeExpand
                }, { it.printStackTrace() })
        // The follow button is throttled in the same way, and its branches are checked in order.
        RxView.clicks(btnAttention)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // "-1" means the user is not logged in
                    if ("-1" == uid) {
                        NavigateUtil.navigation(this, Constans.landPage)
                    } else if (btnAttention.isSelected == true) {
                        mPresenter?.followCompany(uid, id.toString(), "0", "", "")
                    } else if (MyPermissionUtil.isVip(this)) {
                        mPresenter?.followCompany(uid, id.toString(), "1", "", "")
                    } else {
                        showVipDialog()
                    }
                }, { it.printStackTrace() })
    }

    /**
     * On confirm, a user with a bound phone goes to GradeExchangeActivity; a user without one gets
     * a toast and goes to the phone binding page.
     */
    private fun showVipDialog() {
        DialogUtil.showAskDialog(this, "开通基建通vip账号,可以进行操作", object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                if (MyPermissionUtil.havePhone(this@CompanyDetailsActivity)) {
                    launchActivity(GradeExchangeActivity::class.java)
                } else {
                    ToastUtil.show(this@CompanyDetailsActivity, getString(R.string.news_need_bind_phone))
                    launchActivity(BindPhoneActivity.newsIntent(this@CompanyDetailsActivity, "typePhone"))
                }
            }
        })
    }

    /**
     * Runs once from initData; each sub-page entry is added only when its count is non-null and
     * greater than zero, in the fixed order below.
     */
    private fun initRecycleView() {
        if (analysisE.isChooseNone()) {
            return
        }

        // The header is added first, so it comes before any entries.
        homeSectionList.add(HomeSection("经营信息"))

        analysisE.personCount?.let { count ->
            val personVo = rVos.personVo
            // Logs the person filter and the RPersonAnalysis built from it; the same object is
            // built again below for the Intent.
            AppLog.e("person = ${rVos.personVo}")
            AppLog.e(RPersonAnalysis(
                    allFlag = personVo?.allFlag,
                    companyId = analysisE.companyId,
                    certificateId = personVo?.certificateId,
                    projectList = personVo?.getProjectListNormal(),
                    certification = personVo?.certification
            ).toString())

            if (count > 0) {
                val intent = Intent(this, PersonAnalysisListActivity::class.java).putExtra("params", RPersonAnalysis(
                        allFlag = personVo?.allFlag,
                        companyId = analysisE.companyId,
                        certificateId = personVo?.certificateId,
                        projectList = personVo?.getProjectListNormal(),
                        certification = personVo?.certification
                ))
                val item = HomeItem(name = "人员信息", icon = R.mipmap.btn_menu_assessment, num = count, intent = intent)
                homeSectionList.add(HomeSection(t = item))
            }
        }
        analysisE.prizeCount?.let { count ->
            if (count > 0) {
                // Gson serializes the honour parameters to JSON; a null honorVo makes toJson
                // receive null, which Gson turns into the string "null".
                val intent = ComHonorListActivity.newIntent(this, Gson().toJson(rVos.honorVo?.honorParam), id.toString())
                val item = HomeItem(name = "企业荣誉", icon = R.mipmap.btn_menu_honour, num = count, intent = intent)
                homeSectionList.add(HomeSection(t = item))
            }
        }
        analysisE.achievementCount?.let { count ->
            if (count > 0) {
                val title: String

                // The highway title is used when either road list has items; otherwise the general
                // company title is used.
                title = if (performanceList?.isNotEmpty() == true) {
                    "公路业绩"
                } else if (performanceList1?.isNotEmpty() == true) {
                    "公路业绩"
                } else {
                    "企业业绩"
                }
                val intent = ComAchievementListActivity.newIntent(this, id.toString(), analysisE.companyName
                        ?: "", performanceList, performanceList1, performanceSiList, zheJList, jiangXList, chongQList, chongQList1, jiangSuList, waterList)

                val item = HomeItem(name = title, icon = R.mipmap.btn_menu_achievement, num = count, intent = intent)
                homeSectionList.add(HomeSection(t = item))
            }
        }
        analysisE.recordCount?.let { count ->
            if (count > 0) {
                // The record page gets the area from companyVo, which may be null.
                val intent = RecordInfoActivity.newIntent(this, id.toString(), rVos.companyVo?.area)
                val item = HomeItem(name = "备案信息", icon = R.mipmap.btn_menu_record, num = count, intent = intent)
                homeSectionList.add(HomeSection(t = item))
            }
        }

        analysisE.creditCount?.let { count ->
            if (count > 0) {
                // The credit page gets the whole companyVo, which may be null.
                val intent = CreditEvalActivity.newIntent(this, id.toString(), rVos.companyVo)
                val item = HomeItem(name = "信用评价", icon = R.mipmap.btn_menu_appraise, num = count, intent = intent)
                homeSectionList.add(HomeSection(t = item))
            }
        }

        analysisE.intelligenceCount?.let { count ->
            if (count > 0) {
                // The qualification data is passed to the page as a JSON string.
                val intent = QualificationActivity.newIntent(this, id.toString(), Gson().toJson(rVos.companyVo?.intelligence))
                val item = HomeItem(name = "资质信息", icon = R.mipmap.btn_menu_intelligence, num = count, intent = intent)
                homeSectionList.add(HomeSection(t = item))
            }
        }
        analysisE.bidCount?.let { count ->
            if (count > 0) {
                val bidVo = rVos.bidVo
                // The bid page gets each bid filter field one at a time; all are null when bidVo
                // is absent.
                val intent = CompanyWinningActivity.newIntent(this, id.toString(), bidVo?.area, bidVo?.bidTime, bidVo?.money, bidVo?.noPublic, bidVo?.manager, bidVo?.keyword)
                val item = HomeItem(name = "中标公示", icon = R.mipmap.icon_data_home_target, num = count, intent = intent)
                homeSectionList.add(HomeSection(t = item))
            }
        }

        // A null item is ignored; any other item is passed to launchActivity, which opens the
        // Intent that initRecycleView stored for that entry.
        adapter = AdapterCompanyInfo(data = homeSectionList, onClick = { item ->
            when (item) {
                null -> {
                }
                else -> launchActivity(item)
            }
        })
        // Inside run, a plain adapter would mean listView's own property, so the qualified this@
        // is needed to read this activity's field.
        listView.run {
            adapter = this@CompanyDetailsActivity.adapter
        }
    }

    /**
     * Replaces id with the server's company_id, or -1 when that is null, so later follow requests
     * and the portrait link use the server's value.
     */
    override fun setCompanyInfo(conpanyInfo: CompanyInfoE) {
        id = conpanyInfo.company_id ?: -1
        GlideUtil.display(this, conpanyInfo.logourl ?: "", ivPic)
        tvCompanyName.text = conpanyInfo.company_name.defaultValue()
        // The registered capital gets the unit suffix, and "--" is shown when it is missing.
        TvCapitalMoney.text = conpanyInfo.capital_money.addPrefixAndSuffix(suffix = "万元", default = "--")
        TVDateEsta.text = conpanyInfo.date_esta.defaultValue()
        TvDateUpdate.text = conpanyInfo.last_update_time.defaultValue()
        TvRegStatus.text = conpanyInfo.reg_status.defaultValue()
        tvLegalPerson.text = conpanyInfo.legal.defaultValue()

        // The registration agency view is hidden when the value is empty and shown again when a
        // later reload brings a value.
        if (conpanyInfo.reg_agency.isNullOrEmpty()) {
            tv_reg_agency.visibility = View.GONE
        } else {
            tv_reg_agency.text = conpanyInfo.reg_agency.defaultValue()
            tv_reg_agency.visibility = View.VISIBLE
        }

        TvCreditCode.text = conpanyInfo.credit_code.defaultValue()
        TvType.text = conpanyInfo.type.defaultValue()
        TvDateClose.text = conpanyInfo.date_close.defaultValue()
        TvDetailAddress.text = conpanyInfo.detail_address.defaultValue()
        TvBusinessScope.text = conpanyInfo.business_scope.defaultValue()
        // When focus_status is null the follow button keeps its current state.
        conpanyInfo.focus_status?.let { updateFollow(it) }
        // post waits until the text has been laid out so that lineCount holds the real value; 4 or
        // more lines show the expand toggle, and 3 or fewer hide it.
        TvBusinessScope.post {
            lines = TvBusinessScope.lineCount
            if (lines <= 3) {
                rlBusinessScopeExpand.visibility = View.GONE
            } else {
                rlBusinessScopeExpand.visibility = View.VISIBLE
            }
        }
    }


    /**
     * The selected state set here is what the follow click handler checks to choose between follow
     * and unfollow.
     */
    private fun updateFollow(follow: Boolean) {
        btnAttention.isSelected = follow
        btnAttention.text = if (follow) getString(R.string.have_attention) else getString(R.string.attention)
    }

    /**
     * nullLet sets each card title only when its value is non-null, so the layout text stays when
     * a value is missing; msg is wrapped in parentheses.
     */
    override fun setCompanyPortrait(data: CompanyPortraitE) {
        data.maxMoney.nullLet { cardTitle1.text = it }
        data.area.nullLet { cardTitle2.text = it }
        data.moneyRange.nullLet { cardTitle3.text = it }
        cardTitleMsg.text = data.msg.addPrefixAndSuffix("(", ")")
    }

    /**
     * isSelected still shows the state from before the request, because updateFollow runs only
     * after the reload below. So a success with the button not selected means a follow, and a
     * success with it selected means an unfollow.
     */
    override fun isFollowCompany(isFollow: Boolean) {
        if (isFollow) {
            if (!btnAttention.isSelected) {
                ToastUtil.show(baseContext, "关注成功，将会为您第一时间推送该企业相关中标信息！")
            } else {
                ToastUtil.show(baseContext, "您已取消关注！")
            }
        } else {
            ToastUtil.show(baseContext, "关注失败！")
        }
        // Reloads the company info, whose focus_status updates the button through updateFollow.
        mPresenter?.getCompanyInfo(uid, id.toString(), analysisE.companyName.defaultValue(""), "")
    }

    override fun setUmPageName(): String {
        return "竞争分析名单详情"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    companion object {
        /**
         * These keys, together with the literal keys of the last six lists, must match the keys
         * initData reads.
         */
        const val ANALYSISE = "ANALYSISE"
        const val RVOS = "RVOS"
        const val PERFORMANCELIST = "PERFORMANCELIST"
        const val PERFORMANCELIST1 = "PERFORMANCELIST1"
        const val PERFORMANCESILIST = "PERFORMANCESILIST"
        /**
         * Always adds the AnalysisE. A null rVos or null list is left out, so initData falls back
         * to an empty RVos and leaves that list field null.
         */
        fun newIntent(aty: Activity, analysisE: AnalysisE, rVos: RVos?,
                      performanceList: ArrayList<PerFactor>? = null,
                      performanceList1: ArrayList<RoadNetDesign>? = null,
                      performanceSiList: ArrayList<PerFactorSi>? = null,
                      zheJList: ArrayList<ZheJE>? = null,
                      jiangXList: ArrayList<JiangXE>? = null,
                      chongQList: ArrayList<ChongQE>? = null,
                      chongQList1: ArrayList<ChongQingDesign>? = null,
                      jiangSuList: ArrayList<JiangSuE>? = null,
                      waterList:ArrayList<ShuiLiE>?=null
        ): Intent {
            return Intent(aty, CompanyDetailsActivity::class.java).apply {
                putExtra(ANALYSISE, analysisE)
                rVos?.let { putExtra(RVOS, it) }
                performanceList?.let { putParcelableArrayListExtra(PERFORMANCELIST, it) }
                performanceList1?.let { putParcelableArrayListExtra(PERFORMANCELIST1, it) }
                performanceSiList?.let { putParcelableArrayListExtra(PERFORMANCESILIST, it) }
                zheJList?.let { putParcelableArrayListExtra("zheJList", it) }
                jiangXList?.let { putParcelableArrayListExtra("jiangXList", it) }
                chongQList?.let { putParcelableArrayListExtra("chongQList", it) }

                chongQList1?.let { putParcelableArrayListExtra("chongQList1", it) }
                jiangSuList?.let { putParcelableArrayListExtra("jiangSuList", it) }
                waterList ?.let { putParcelableArrayListExtra("waterList", it) }
            }
        }
    }
}
