/*
 * Shows one company's detail page. It reads the company id, name and type from the launching
 * Intent, asks the presenter for basic info, and on setCompanyInfo builds a sectioned menu list
 * whose per-item counts are then fetched group by group. Each count group moves through countState
 * (loading, ready, failed), and the adapter reads its labels through statisticLabel and asks for
 * retries through retryStatistic. itemCountGroups and groupedCountItems tie menu items to groups,
 * so each count response lands on items in the order they were registered. Header buttons handle
 * follow, calling, map navigation and certification, each gated on login, VIP or bound-phone
 * checks.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.clipboard
import com.zenvevel.common.extension.nullLet
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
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
import com.zenvevel.news.main.di.component.DaggerCompanyProfileComponent
import com.zenvevel.news.main.di.module.CompanyProfileModule
import com.zenvevel.news.main.entity.CompanyCountGroup
import com.zenvevel.news.main.entity.CompanyCountState
import com.zenvevel.news.main.entity.CompanyInfoCountE
import com.zenvevel.news.main.entity.CompanyInfoRiskCountE
import com.zenvevel.news.main.mvp.contract.CompanyProfileContract
import com.zenvevel.news.main.mvp.presenter.CompanyProfilePresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterCompanyInfo
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.qwcls.ContactBaKu
import com.zenvevel.news.task.entity.CompanyInfoE
import com.zenvevel.news.task.entity.CompanyPortraitE
import com.zenvevel.news.task.mvp.ui.activity.BasicInformationActivity
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationActivity
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationTab
import com.zenvevel.news.task.mvp.ui.activity.CorporatePerformanceActivity
import com.zenvevel.news.task.mvp.ui.activity.JudicialRiskActivity
import com.zenvevel.news.task.mvp.ui.activity.RunRiskActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeActivity
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils

import java.util.IdentityHashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_activity_company_profile.*

import org.simple.eventbus.EventBus

/**
 * The presenter calls back through the CompanyProfileContract.View overrides further down, and
 * each one updates views or count state.
 */
class CompanyProfileActivity : IBaseActivity<CompanyProfilePresenter>(), CompanyProfileContract.View {

    /** The presenter, for the click handlers outside this class. */
    fun getMPresenter(): CompanyProfilePresenter? = mPresenter

    /**
     * Starts from the Intent extra and is replaced by the server id when setCompanyInfo gets a
     * positive one. A value of 0 or less makes requestStatistic fail a group without sending a
     * request.
     */
    internal var company_id = 0
    /**
     * Read once, when the activity object is built, and kept as text. The follow handler treats
     * "-1" as not logged in.
     */
    private val uid = DataHelper.getIntergerSF(this, "accountId").toString()
    private var company_name: String? = null
    private var company_type: String? = null

    /**
     * 0 means the phone number has not been fetched yet, so a call click queries it.
     * setCompanyInfo copies the server flag, and updateContact sets it to 1 once numbers arrive.
     */
    internal var isContact = 0
    /**
     * true means the next click expands the scope text. The click handler flips it after each
     * click.
     */
    private var businessScopeExpand = true
    private var lines = 0
    /**
     * Holds a number only once contact is known, either from setCompanyInfo when its isContact is
     * 1 or from updateContact.
     */
    private var tel: String? = null
    private val homeSectionList = mutableListOf<HomeSection>()
    /**
     * Filled by initRecycleView in BusinessInformationTab.ordered order, so count callbacks can
     * find each tab's menu item by key.
     */
    private val businessItems = linkedMapOf<BusinessInformationTab, HomeItem>()
    /**
     * The extra "企业业绩" item, which initRecycleView inserts just before the RECORD tab's item. It
     * is the only member of the PROJECT group.
     */
    private var performanceItem: HomeItem? = null
    private val countState = CompanyCountState()
    /**
     * Looked up by object identity, not HomeItem equality, so two items with equal fields still
     * map to their own groups.
     */
    private val itemCountGroups = IdentityHashMap<HomeItem, CompanyCountGroup>()
    /**
     * Each list keeps items in list order. applyGroupCounts pairs them, position by position, with
     * the values of a count response.
     */
    private val groupedCountItems = linkedMapOf<CompanyCountGroup, MutableList<HomeItem>>()
    /**
     * Assigned in initRecycleView. setCompanyCountError checks isInitialized because a count
     * failure can arrive before the list is built.
     */
    internal lateinit var adapter: AdapterCompanyInfo

    /**
     * Builds the Dagger component and injects this activity, which supplies mPresenter before
     * initData runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompanyProfileComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .companyProfileModule(CompanyProfileModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_company_profile
    }

    /**
     * The Intent extras are read before the listeners are set up and the first request is sent, so
     * both see the passed id, name and type. A needFocus of false hides the follow button.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业详情")
        company_id = intent.getIntExtra("company_id", 0)//刚进来时，上级界面传入的值
        company_name = defaultValue(intent.getStringExtra("company_name"), "")
        company_type = defaultValue(intent.getStringExtra("company_type"), "")
        btnAttention.isGone = intent.getBooleanExtra("needFocus", true).not()
        initAni()
        initListener()
        mPresenter?.getCompanyInfo(uid, company_id.toString(), company_name, company_type)//公司基本信息
        // A user who is not logged in goes to the login page, and a non-VIP user gets the VIP
        // dialog. Anyone else opens the portrait web page, with the account id encrypted into its
        // query string.
        cardLayout.setOnClickListener {
            if (MyPermissionUtil.isNotLand(this)) {
                NavigateUtil.navigation(this, Constans.landPage)
            } else {
                if (!MyPermissionUtil.isVip(this)) {
                    showVipDialog()
                } else {
                    val uid = AesEncypt.encrypt(DataHelper.getIntergerSF(this, "accountId").toString(), "YOUR_AES_KEY_16B")
                    val url = Constans.companyPortrait + "?id=${company_id}&uid=${uid}"
                    NavigateUtil.newIntent("/web/TBSWebViewActivity")
                        .putExtra("title", "企业画像")
                        .putExtra("url", url)
                        ?.navigation(this)
                }

            }
        }
        tvCompanyName.clipboard()
    }

    private var rotateAnimationS: RotateAnimation? = null
    private var rotateAnimationN: RotateAnimation? = null
    /**
     * Builds two 300 ms rotations about the arrow's centre, 0 to -180 degrees and back. fillAfter
     * keeps the arrow at its end angle between clicks.
     */
    private fun initAni() {
        rotateAnimationS = RotateAnimation(0F, -180F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F)
        rotateAnimationS?.fillAfter = true;
        rotateAnimationS?.duration = 300;
        rotateAnimationN = RotateAnimation(-180F, 0f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimationN?.fillAfter = true;
        rotateAnimationN?.duration = 300;
    }

    /**
     * Each button handles only the first click in any 500 ms window. The empty error consumers
     * swallow stream errors, so nothing is reported.
     */
    private fun initListener() {
        //营业范围展开收起
        RxView.clicks(rlBusinessScopeExpand)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Expanding sets 1000 lines so the whole scope shows. Collapsing goes back to 3,
                // the same limit setCompanyInfo uses to decide whether the toggle is shown at all.
                if (businessScopeExpand) {
                    BusinessScopeImg.startAnimation(rotateAnimationS)
                    tvBusinessScopeExpand.text = "收起"
                    TvBusinessScope.maxLines = 1000
                } else {
                    BusinessScopeImg.startAnimation(rotateAnimationN)
                    tvBusinessScopeExpand.text = "展开"
                    TvBusinessScope.maxLines = 3
                }
                businessScopeExpand = !businessScopeExpand
            }, {})
        //加关注————————————————————————————
        RxView.clicks(btnAttention)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // A uid of "-1" is treated as not logged in, so the user is sent to the login page
                // instead.
                if ("-1" == uid) {
                    NavigateUtil.navigation(this, Constans.landPage)
                } else {
                    // Selected means already followed, so the click sends "0" to unfollow.
                    // Following sends "1" and needs VIP.
                    if (btnAttention.isSelected)
                        mPresenter?.followCompany(uid, company_id.toString(), "0", "", company_type)
                    else {
                        if (!MyPermissionUtil.isVip(this)) {
                            showVipDialog()
                        } else {
                            mPresenter?.followCompany(uid, company_id.toString(), "1", "", company_type)
                        }

                    }
                }
            }, {})
        //拨打电话————————————————————————————
        RxView.clicks(btnCall)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // A bound phone is required before a number can be fetched. Without one the user
                // is sent to bind it.
                if (!MyPermissionUtil.havePhone(this)) {
                    ToastUtil.show(this, getString(R.string.news_need_bind_phone))
                    launchActivity(BindPhoneActivity.newsIntent(this, "typePhone"))
                } else {
                    // The first click fetches the number through queryContact. Later clicks reuse
                    // tel, and do nothing when tel is blank.
                    if (isContact == 0) {//未获取过号码
                        mPresenter?.queryContact(company_id.toString())
                    } else if (!tel.isNullOrBlank()) {
                        DialogUtil.showChooseDialog(this, listOf(tel!!)) { DeviceUtils.openDial(this, it) }
                    }

                }

            }, {})
        //核查年报————————————————————————————
        RxView.clicks(btnYearReport)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
            }, {})
    }

    /**
     * Confirming leads to phone binding when no phone is bound, and otherwise to
     * GradeExchangeActivity.
     */
    private fun showVipDialog() {
        DialogUtil.showAskDialog(this, "开通基建通vip账号,可以进行操作", object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                if (!MyPermissionUtil.havePhone(this@CompanyProfileActivity)) {
                    ToastUtil.show(this@CompanyProfileActivity, getString(R.string.news_need_bind_phone))
                    launchActivity(BindPhoneActivity.newsIntent(this@CompanyProfileActivity, "typePhone"))
                } else {
                    launchActivity(GradeExchangeActivity::class.java)
                }
            }
        })
    }

    /**
     * Clears all lists, maps and count state before rebuilding, so repeated setCompanyInfo calls
     * replace the items instead of adding to them.
     */
    private fun initRecycleView() {
        homeSectionList.clear()
        businessItems.clear()
        performanceItem = null
        countState.reset()

        homeSectionList.add(HomeSection("经营信息"))
        // For each tab in order one item is added, and the RECORD tab is preceded by the
        // performance item. The menu reads "企业业绩" then "备案"-type record entry.
        BusinessInformationTab.ordered.forEach { tab ->
            if (tab == BusinessInformationTab.RECORD) {
                performanceItem = HomeItem(
                    "企业业绩",
                    R.mipmap.btn_menu_achievement,
                    intent = CorporatePerformanceActivity.newIntent(this, company_id.toString(), company_type)
                ).also { item ->
                    homeSectionList.add(HomeSection(item))
                }
            }
            // The when covers every tab value, so adding a tab without an icon fails to compile.
            val icon = when (tab) {
                BusinessInformationTab.PERSON -> R.mipmap.btn_menu_assessment
                BusinessInformationTab.QUALIFICATION -> R.mipmap.btn_menu_intelligence
                BusinessInformationTab.TENDER -> R.mipmap.news_btn_menu_jqzb
                BusinessInformationTab.AWARD -> R.mipmap.news_btn_menu_jqzb1
                BusinessInformationTab.HONOR -> R.mipmap.btn_menu_honour
                BusinessInformationTab.INTEGRITY -> R.mipmap.btn_menu_faith
                BusinessInformationTab.RECORD -> R.mipmap.btn_menu_record
                BusinessInformationTab.CREDIT -> R.mipmap.btn_menu_appraise
                BusinessInformationTab.OPINION -> R.mipmap.news_btn_menu_node
            }
            HomeItem(
                tab.title,
                icon,
                intent = BusinessInformationActivity.newIntent(
                    this,
                    company_id.toString(),
                    tab.routeId,
                    company_name,
                    company_type
                )
            ).let { item ->
                businessItems[tab] = item
                homeSectionList.add(HomeSection(item))
            }
        }

        // Indexes 0 to 5 are passed in the order the items appear. registerCountGroups records the
        // items in that same order, which is the order setCompanyInfoBasicCount's six values
        // follow.
        homeSectionList.add(HomeSection("基本信息"))
        HomeItem(
            "股权结构",
            R.mipmap.btn_menu_structure,
            intent = BasicInformationActivity.newIntent(this, company_id.toString(), 0, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }
        HomeItem(
            "分支结构",
            R.mipmap.btn_menu_mechanism,
            intent = BasicInformationActivity.newIntent(this, company_id.toString(), 1, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }
        HomeItem(
            "对外投资",
            R.mipmap.btn_menu_invest,
            intent = BasicInformationActivity.newIntent(this, company_id.toString(), 2, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }
        HomeItem(
            "变更信息",
            R.mipmap.btn_menu_change,
            intent = BasicInformationActivity.newIntent(this, company_id.toString(), 3, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }
        HomeItem(
            "主要人员",
            R.mipmap.btn_menu_member,
            intent = BasicInformationActivity.newIntent(this, company_id.toString(), 4, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }
        HomeItem(
            "税务信息等级",
            R.mipmap.btn_menu_tax,
            intent = BasicInformationActivity.newIntent(this, company_id.toString(), 5, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }

        // The five judicial items are registered in this order, which matches the five values
        // setCompanyInfoRiskCount passes.
        homeSectionList.add(HomeSection("司法风险"))
        HomeItem(
            "裁判文书",
            R.mipmap.btn_menu_judgment,
            intent = JudicialRiskActivity.newIntent(this, company_id.toString(), 0, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }
        HomeItem(
            "法院公告",
            R.mipmap.btn_menu_law,
            intent = JudicialRiskActivity.newIntent(this, company_id.toString(), 1, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }
        HomeItem(
            "开庭公告",
            R.mipmap.btn_menu_court,
            intent = JudicialRiskActivity.newIntent(this, company_id.toString(), 2, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }
        HomeItem(
            "失信信息",
            R.mipmap.btn_menu_promise,
            intent = JudicialRiskActivity.newIntent(this, company_id.toString(), 3, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }
        HomeItem(
            "被执行信息",
            R.mipmap.btn_menu_execute,
            intent = JudicialRiskActivity.newIntent(this, company_id.toString(), 4, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }

        // The four items are registered in this order, which matches the four values
        // setCompanyManagementCount passes.
        homeSectionList.add(HomeSection("经营风险"))
        HomeItem(
            "行政处罚",
            R.mipmap.btn_menu_punish,
            intent = RunRiskActivity.newIntent(this, company_id.toString(), 0, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }
        HomeItem(
            "股权出质",
            R.mipmap.btn_menu_stock,
            intent = RunRiskActivity.newIntent(this, company_id.toString(), 1, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }
        HomeItem(
            "经营异常",
            R.mipmap.btn_menu_unusual,
            intent = RunRiskActivity.newIntent(this, company_id.toString(), 2, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }
        HomeItem(
            "动产抵押",
            R.mipmap.btn_menu_mortgage,
            intent = RunRiskActivity.newIntent(this, company_id.toString(), 3, company_type)
        ).let {
            homeSectionList.add(HomeSection(it))
        }

        // Must run after the list is complete, since it walks the headers and compares items
        // against businessItems and performanceItem.
        registerCountGroups()
        // A null intent is ignored. A logged-out user goes to the login page instead of the item's
        // screen.
        val launch: (Intent?) -> Unit = {
            if (it != null) {
                if (MyPermissionUtil.isNotLand(this)) {
                    NavigateUtil.navigation(this, Constans.landPage)
                } else {
                    launchActivity(it)
                }
            }
        }
        adapter = AdapterCompanyInfo(homeSectionList, this::statisticLabel, this::retryStatistic, launch)
        listView.adapter = adapter
    }

    /**
     * Walks the list once. A header sets the current section group: "经营信息" maps to null, and the
     * other three headers map to their groups. For example "股权结构" follows "基本信息", so it becomes
     * the first BASIC item.
     */
    private fun registerCountGroups() {
        itemCountGroups.clear()
        groupedCountItems.clear()
        var sectionGroup: CompanyCountGroup? = null
        homeSectionList.forEach { section ->
            if (section.isHeader) {
                sectionGroup = when (section.header) {
                    "基本信息" -> CompanyCountGroup.BASIC
                    "司法风险" -> CompanyCountGroup.RISK
                    "经营风险" -> CompanyCountGroup.MANAGEMENT
                    else -> null
                }
                // Acts as continue: a header has no item to register.
                return@forEach
            }
            val item = section.t
            // Items under "经营信息" all match one of the first three branches. The PERSON tab goes to
            // PERSON, the performance item to PROJECT, and every other tab to OTHER. An item with
            // no group is skipped.
            val group = when {
                item === businessItems[BusinessInformationTab.PERSON] -> CompanyCountGroup.PERSON
                item === performanceItem -> CompanyCountGroup.PROJECT
                businessItems.values.any { it === item } -> CompanyCountGroup.OTHER
                else -> sectionGroup
            } ?: return@forEach
            itemCountGroups[item] = group
            groupedCountItems.getOrPut(group) { mutableListOf() }.add(item)
        }
    }

    /**
     * Grouped items get their text from countState, which sees the group's state and the item's
     * num. Ungrouped items show num, or "—" when it is null.
     */
    private fun statisticLabel(item: HomeItem?): String {
        val group = item?.let { itemCountGroups[it] }
        if (group != null) {
            return countState.label(group, item?.num)
        }
        return item?.num?.toString() ?: "—"
    }

    /**
     * Returns true only when a new request was sent. It returns false for an ungrouped item or
     * when countState refuses the retry.
     */
    private fun retryStatistic(item: HomeItem): Boolean {
        val group = itemCountGroups[item] ?: return false
        if (!countState.canRetry(group, item.num)) return false
        requestStatistic(group)
        return true
    }

    /**
     * Marks the group as loading and refreshes the list before requesting, so the adapter shows
     * the loading state. Without a positive id or a presenter, the group fails at once.
     */
    private fun requestStatistic(group: CompanyCountGroup) {
        countState.loading(group)
        adapter.notifyDataSetChanged()
        val presenter = mPresenter
        if (company_id > 0 && presenter != null) {
            presenter.getCompanyStatistic(group, company_id.toString(), company_name, company_type)
        } else {
            setCompanyCountError(group)
        }
    }

    /**
     * Records the failure so statisticLabel and retryStatistic see it, and refreshes the list only
     * if it exists.
     */
    override fun setCompanyCountError(group: CompanyCountGroup) {
        countState.failed(group)
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
    }

    /**
     * Negative counts are stored as null. For example -1 becomes null, while 0 stays 0.
     */
    private fun applyCount(item: HomeItem?, value: Int?) {
        item?.num = value?.takeIf { it >= 0 }
    }

    /**
     * zip stops at the shorter list. If BASIC had six items but only five values, the sixth item
     * would keep its old num. The group is marked ready either way.
     */
    private fun applyGroupCounts(group: CompanyCountGroup, values: List<Int?>) {
        groupedCountItems[group].orEmpty().zip(values).forEach { (item, value) ->
            applyCount(item, value)
        }
        countState.ready(group)
        adapter.notifyDataSetChanged()
    }

    /**
     * Sends one count request per group, in enum order, and then a portrait request.
     */
    private fun queryOtherInfo() {
        CompanyCountGroup.values().forEach(::requestStatistic)
        mPresenter?.getCompanyPortrait(company_id.toString(), company_name, company_type)
    }

    /************************************* interface here ****************************************************/

    @SuppressLint("SetTextI18n")
    override fun setCompanyInfo(conpanyInfo: CompanyInfoE) {
        // Server values replace the current ones only when they are positive or non-blank. For
        // example, a server id of 0 keeps the id from the Intent. These run before initRecycleView
        // so the item intents built there use the updated values.
        company_id = conpanyInfo.company_id?.takeIf { it > 0 } ?: company_id
        company_name = conpanyInfo.company_name?.takeIf { it.isNotBlank() } ?: company_name
        company_type = conpanyInfo.company_type?.takeIf { it.isNotBlank() } ?: company_type
        initRecycleView()
        queryOtherInfo()
        tvRenZheng.visibleWith(conpanyInfo.authStatus == 1)
        btnRenZheng.visibleWith(conpanyInfo.authStatus != 1)
        btnCall.visibleWith(!conpanyInfo.tell.isNullOrBlank())
        // The map button is hidden only when both coordinates are 0 or null.
        btnNav.visibleWith(!(conpanyInfo.latitude.orZero() == 0.0 && conpanyInfo.longitude.orZero() == 0.0))
        RxView.clicks(btnNav)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (MyPermissionUtil.isNotLand(this)) {
                    NavigateUtil.navigation(this, Constans.landPage)
                } else {
                    val cname = conpanyInfo.company_name
                    val latitude = conpanyInfo.latitude ?: 0.0
                    val longitude = conpanyInfo.longitude ?: 0.0
                    launchActivity(
                        MapProjectDetailActivity.newIntent(
                            this,
                            longitude = longitude,
                            latitude = latitude,
                            cname = cname
                        )
                    )
                }
            }, {})

        tvTel.text = defaultValue(conpanyInfo.tell, "")
        GlideUtil.display(this, conpanyInfo.logourl ?: "", ivPic)
        // Index 0 is the "经营信息" header, so index 1 is the first item added after it.
        adapter.data[1].t.intent?.putExtra("name", conpanyInfo.company_name)
        tvCompanyName.text = defaultValue(conpanyInfo.company_name)
        tvLegalPerson.text = defaultValue(conpanyInfo.legal)
        if (conpanyInfo.reg_agency.isNullOrEmpty()) {
            tv_reg_agency.isGone = true
        } else {
            tv_reg_agency.text = defaultValue(conpanyInfo.reg_agency)
            tv_reg_agency.isVisible = true
        }
        TvCapitalMoney.text = "${conpanyInfo.capital_money}万元"
        TVDateEsta.text = defaultValue(conpanyInfo.date_esta)
        TvDateUpdate.text = defaultValue(conpanyInfo.last_update_time)
        TvRegStatus.text = defaultValue(conpanyInfo.reg_status)
        TvCreditCode.text = defaultValue(conpanyInfo.credit_code)
        TvType.text = defaultValue(conpanyInfo.type)
        TvDateClose.text = defaultValue(conpanyInfo.date_close)
        TvDetailAddress.text = defaultValue(conpanyInfo.detail_address)
        TvBusinessScope.text = defaultValue(conpanyInfo.business_scope)
        // A null focus_status leaves the follow button as it was.
        conpanyInfo.focus_status?.let {
            updateFollow(it)//是否关注
        }
        // lineCount is only known after layout, so the check runs in a posted block once the text
        // has been set. More than 3 lines shows the toggle.
        TvBusinessScope.post {
            lines = TvBusinessScope.lineCount
            if (lines <= 3) {
                rlBusinessScopeExpand.isGone = true
            } else {
                rlBusinessScopeExpand.isVisible = true
            }
        }
        // A null flag counts as 0, so the first call click will fetch the number.
        isContact = conpanyInfo.isContact.orZero()
        if (1 == conpanyInfo.isContact) tel = conpanyInfo.tell
        //认证点击
        RxView.clicks(btnRenZheng).throttleFirst(500, TimeUnit.MILLISECONDS)//降低点击频率
            .subscribe({
                var msmUrl = conpanyInfo.msmUrl
                if (!msmUrl.isNullOrBlank()) {
                    msmUrl = "https://$msmUrl"
                    NavigateUtil.newIntent("/main/FunctionWebViewActivity")
                        .putExtra("url", msmUrl)
                        ?.navigation(this)
                }

            }, {})

    }

    /**
     * The six values follow the BASIC items' registered order: equity, branches, investment,
     * changes, people, tax.
     */
    override fun setCompanyInfoBasicCount(companyInfoCountE: CompanyInfoCountE) {
        applyGroupCounts(
            CompanyCountGroup.BASIC,
            listOf(
                companyInfoCountE.stockCount,
                companyInfoCountE.branchCount,
                companyInfoCountE.investmentCount,
                companyInfoCountE.changeCount,
                companyInfoCountE.personCount,
                companyInfoCountE.taxCount
            )
        )
    }

    /**
     * Selected state drives the follow click: selected means the next click unfollows.
     */
    private fun updateFollow(follow: Boolean) {
        btnAttention.isSelected = follow
        btnAttention.text = getString(if (follow) R.string.have_attention else R.string.attention)
    }

    @SuppressLint("SetTextI18n")
    override fun setCompanyInfoCountOther(companyInfoCountE: CompanyInfoCountE) {
        // An empty or short list, as before initRecycleView has run, skips the update. Counts here
        // are applied per tab by key, not by position.
        if (homeSectionList.isNotEmpty() && homeSectionList.size >= 29) {
            applyCount(businessItems[BusinessInformationTab.OPINION], companyInfoCountE.publicSentimentCount)
            applyCount(businessItems[BusinessInformationTab.HONOR], companyInfoCountE.prizeCount)
            applyCount(businessItems[BusinessInformationTab.INTEGRITY], companyInfoCountE.sincerityCount)
            applyCount(businessItems[BusinessInformationTab.RECORD], companyInfoCountE.recordCount)
            applyCount(businessItems[BusinessInformationTab.CREDIT], companyInfoCountE.creditCount)
            applyCount(businessItems[BusinessInformationTab.QUALIFICATION], companyInfoCountE.intellCount)
            // The qualification total is cleared from every business item's intent first, so a
            // stale value does not stay when the new count is missing or negative.
            businessItems.values.forEach { item ->
                item.intent?.removeExtra("qualificationProfileTotal")
                companyInfoCountE.intellCount?.takeIf { it >= 0 }?.let {
                    item.intent?.putExtra("qualificationProfileTotal", it)
                }
            }
            applyCount(businessItems[BusinessInformationTab.TENDER], companyInfoCountE.bidCount)
            applyCount(businessItems[BusinessInformationTab.AWARD], companyInfoCountE.zidCount)
            countState.ready(CompanyCountGroup.OTHER)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Same list-size guard as the other counts, then sets the PERSON tab's count and marks PERSON
     * ready.
     */
    override fun setCompanyInfoCountPerson(companyInfoCountE: CompanyInfoCountE) {
        if (homeSectionList.isNotEmpty() && homeSectionList.size >= 29) {
            applyCount(businessItems[BusinessInformationTab.PERSON], companyInfoCountE.personInfoCount)
            countState.ready(CompanyCountGroup.PERSON)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Same guard, then sets the performance item's count and marks PROJECT ready.
     */
    override fun setCompanyInfoCountPerformance(companyInfoCountE: CompanyInfoCountE) {
        if (homeSectionList.isNotEmpty() && homeSectionList.size >= 29) {
            applyCount(performanceItem, companyInfoCountE.projectCount)
            countState.ready(CompanyCountGroup.PROJECT)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The five values follow the judicial items' order: judgments, court notices, hearing notices,
     * dishonesty, enforcement.
     */
    @SuppressLint("SetTextI18n")
    override fun setCompanyInfoRiskCount(companyInfoRiskCountE: CompanyInfoRiskCountE) {
        applyGroupCounts(
            CompanyCountGroup.RISK,
            listOf(
                companyInfoRiskCountE.judgmentCount,
                companyInfoRiskCountE.courtCount,
                companyInfoRiskCountE.holdCount,
                companyInfoRiskCountE.loseCount,
                companyInfoRiskCountE.executeeCount
            )
        )
    }

    /**
     * The four values follow the management items' order: penalties, equity pledges, operating
     * anomalies, chattel mortgages.
     */
    override fun setCompanyManagementCount(companyInfoRiskCountE: CompanyInfoRiskCountE) {
        applyGroupCounts(
            CompanyCountGroup.MANAGEMENT,
            listOf(
                companyInfoRiskCountE.sanctionCount,
                companyInfoRiskCountE.pledgeCount,
                companyInfoRiskCountE.operationCount,
                companyInfoRiskCountE.mortgageCount
            )
        )
    }

    /**
     * Null card fields keep their current text. msg is wrapped in parentheses by
     * addPrefixAndSuffix.
     */
    @SuppressLint("SetTextI18n")
    override fun setCompanyPortrait(data: CompanyPortraitE) {
        data.maxMoney.nullLet { cardTitle1.text = it }
        data.area.nullLet { cardTitle2.text = it }
        data.moneyRange.nullLet { cardTitle3.text = it }
        cardTitleMsg.text = data.msg.addPrefixAndSuffix("(", ")")
    }

    /**
     * At this point the button still shows the state from before the request. So a success while
     * it is not selected means a new follow, and a success while selected means an unfollow. The
     * reload that follows resets the button from focus_status.
     */
    override fun isFollowCompany(isFollow: Boolean) {
        EventBus.getDefault().post(Any(), "FollowCompany")
        if (isFollow) {
            if (!btnAttention.isSelected) {
                ToastUtil.show(baseContext, "关注成功，将会为您第一时间推送该企业相关中标信息！")
            } else {
                ToastUtil.show(baseContext, "您已取消关注！")
            }
        } else {
            ToastUtil.show(baseContext, "关注失败！")
        }
        mPresenter?.getCompanyInfo(uid, company_id.toString())//公司基本信息
    }

    /**
     * A null result shows a failure toast. A contact with isContact false offers the points page.
     * Otherwise the first number becomes tel, and a dialog lists every number for dialing.
     */
    override fun updateContact(contact: ContactBaKu?) {
        if (null == contact) {
            ToastUtil.show(baseContext, "获取电话失败")
            return
        }
        if (!contact.isContact) {//积分返回不足的情况直接弹框到积分页面
            DialogUtil.showAskDialog(this, "您当前的积分不足，只需50个积分即可查看完整电话，是否前往获取积分？",
                object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        launchActivity(GradeActivity::class.java)
                    }
                }, null, "获取积分", getString(R.string.cancel), "积分不足"
            )//跳转积分页面
        } else {
            tel = defaultValue(contact.tell?.getOrNull(0), "")
            isContact = 1
            tvTel.text = defaultValue(contact.tell?.getOrNull(0), "")
            // Posts the company id and the new number under "refresh_tell" for listeners
            // elsewhere.
            EventBus.getDefault().post(Pair(company_id.toString(), tel), "refresh_tell")//同步列表电话号码
            contact.tell?.let { list -> DialogUtil.showChooseDialog(this, list) { DeviceUtils.openDial(this, it) } }
        }

    }

    override fun setUmPageName(): String {
        return "企业详情"
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    companion object {
        /**
         * Name and type are added only when non-null. initData then falls back to "" for any that
         * are missing, and needFocus defaults to showing the follow button.
         */
        fun newIntent(
            aty: Context, companyId: Int, companyName: String? = null,
            companyType: String? = null, needFocus: Boolean = true
        ): Intent {
            val intent = Intent(aty, CompanyProfileActivity::class.java)
            intent.putExtra("company_id", companyId)
            if (companyName != null) intent.putExtra("company_name", companyName)
            if (companyType != null) intent.putExtra("company_type", companyType)
            intent.putExtra("needFocus", needFocus)
            return intent
        }

    }
}
