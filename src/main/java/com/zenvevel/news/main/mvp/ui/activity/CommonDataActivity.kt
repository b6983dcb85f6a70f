/*
 * Hosts one of several list screens in a single activity, picked by a DataViewEnum read from the
 * launching Intent. initData pads the root below the status bar and reads viewType. A push-message
 * extra can then override it. initPage adds the matching fragment to fragment_container and sets
 * the search bar, toolbar title and realTitle. Last, a vertical hot-word banner is set up; the
 * presenter's reply reaches setHotWordSuc, and tapping the banner or search icon opens the search
 * screen with a position code taken from viewType. The companion newIntent overloads write the
 * extras that initPage reads back.
 */
package com.zenvevel.news.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.news.R
import com.zenvevel.news.config.DataViewEnum
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.main.di.component.DaggerCommonDataComponent
import com.zenvevel.news.main.di.module.CommonDataModule
import com.zenvevel.news.main.mvp.contract.CommonDataContract
import com.zenvevel.news.main.mvp.presenter.CommonDataPresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterMainHot
import com.zenvevel.news.main.mvp.ui.fragment.ResearchReportFragment
import com.zenvevel.news.main.mvp.ui.fragment.TenderNoticeFragment
import com.zenvevel.news.qw_genzong.mvp.ui.fragment.ProjectTrackingFragment
import com.zenvevel.news.sourceshare.mvp.ui.fragment.SourceShareHomeFragment
import com.zenvevel.news.task.mvp.ui.fragment.CapitalConstruction
import com.zenvevel.news.task.mvp.ui.fragment.LibraryPerformanceFragment
import com.zenvevel.news.task.mvp.ui.fragment.LibraryPerformanceSearchFragment
import com.zenvevel.news.task.request.RGetAchievement
import com.zenvevel.news.task.request.RPerformanceList
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.jess.arms.di.component.AppComponent
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

/**
 * Registered with ARouter under this path, so it can be opened by path as well as through the
 * newIntent builders below.
 */
@Route(path = "/msg/CommonDataActivity")
class CommonDataActivity : IBaseActivity<CommonDataPresenter>(), CommonDataContract.View,
    OnBannerListener<HotWordE> {
    /**
     * Builds the Dagger component from the app-wide component plus a module holding this view,
     * then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommonDataComponent.builder()
            .appComponent(appComponent)
            .commonDataModule(CommonDataModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_common_data
    /**
     * Stays null when the Intent has no usable viewType; initPage then adds no fragment, and
     * getLayoutPosition falls back to 3.
     */
    private var viewType: DataViewEnum? = null
    /**
     * Returns realTitle at call time, so it is empty until initPage assigns it, and stays empty
     * for INFRASTRUCTUREDATA and for unmatched types.
     */
    override fun setUmPageName() = realTitle

    override fun useEventBus() = true
    private var realTitle: String = ""
    override fun initData(savedInstanceState: Bundle?) {
        // Top padding equals the status bar height, so content starts below the status bar instead
        // of under it.
        findViewById<LinearLayout>(R.id.rootView).setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)



        // The safe cast gives null, not an exception, when the extra is missing or is not a
        // DataViewEnum.
        viewType = intent.getSerializableExtra("viewType") as? DataViewEnum

        // Must run after viewType is read and before initPage, so that a push override decides
        // which fragment gets added.
        handleUM()

        initPage()

        // The banner is set up after the page, whichever branch of initPage ran, including the one
        // that adds nothing.
        initBanner()
    }

    private fun handleUM() {
        //处理UM推送
        val umMsgType = intent.getIntExtra("umMsgType", -1)
        // The extra defaults to -1, so only an explicit 1 forces the report list; any other value
        // keeps the Intent's viewType.
        if (umMsgType == 1) {
            viewType = DataViewEnum.REPORT
        }
    }

    private fun initBanner() {
        // The adapter is attached before the presenter query, so setHotWordSuc always has a bound
        // adapter to fill.
        findViewById<Banner<HotWordE, AdapterMainHot>>(R.id.listHot).setAdapter(adapterMainHot)
        // Swiping is turned off and items scroll vertically, so the banner changes only on its
        // own.
        findViewById<Banner<*, *>>(R.id.listHot).setUserInputEnabled(false)
        findViewById<Banner<*, *>>(R.id.listHot).setOrientation(Banner.VERTICAL)
        findViewById<Banner<HotWordE, AdapterMainHot>>(R.id.listHot).setOnBannerListener(this)
        // With no injected presenter the query is skipped, and the banner keeps the adapter's
        // empty data.
        mPresenter?.queryRelatedHotWord()
        findViewById<ImageView>(R.id.searchImg).setOnClickListener {
            startSearch()
        }
    }

    /**
     * Opens the search screen with an empty keyword and the position code for the current
     * viewType; navigation runs only if the extra chain returns non-null.
     */
    private fun startSearch() {
        NavigateUtil.newIntent("/search/SearchStartActivity")
            .putExtra("keyword", "")
            .putExtra("position", getLayoutPosition())
            ?.navigation(this)

    }

    /**
     * One adapter instance lives as long as the activity; initBanner binds it and setHotWordSuc
     * refills it.
     */
    private var adapterMainHot = AdapterMainHot()
    private fun initPage() {
        // A single transaction collects whichever add the branch makes; the check after the when
        // decides whether it is committed.
        val transaction = supportFragmentManager.beginTransaction()
        when (viewType) {
            //项目招标
            DataViewEnum.TENDER -> {
                findViewById<RelativeLayout>(R.id.searchRl).visible()
                realTitle = "招标列表"
                // The same fragment class serves both tender lists; the argument 1 here versus 2
                // for WINNING selects which one.
                transaction.add(R.id.fragment_container, TenderNoticeFragment.newInstance(1))
            }
            //项目中标
            DataViewEnum.WINNING -> {
                findViewById<RelativeLayout>(R.id.searchRl).visible()
                realTitle = "中标列表"
                transaction.add(R.id.fragment_container, TenderNoticeFragment.newInstance(2))
            }
            DataViewEnum.SUBSCRIPTION -> {
                // This branch hides the whole toolbar row and blanks the title, unlike the others,
                // which only show views.
                findViewById<LinearLayout>(R.id.ll_toolbar).visibility = View.GONE
                setTitle("")
                realTitle = "项目跟踪列表"
                //项目跟踪
                if (supportFragmentManager.findFragmentByTag("projectTracking") == null) {
                    transaction.add(
                        R.id.fragment_container,
                        ProjectTrackingFragment(), "projectTracking"
                    )
                }
            }
            //行业研究
            DataViewEnum.REPORT -> {
                findViewById<RelativeLayout>(R.id.searchRl).visible()
                realTitle = "研究报告列表"
                transaction.add(R.id.fragment_container, ResearchReportFragment.newInstance())
            }
            //资源共享
            DataViewEnum.SOURCE_SHARE -> {
                findViewById<RelativeLayout>(R.id.searchRl).visible()
                realTitle = "资源共享列表"
                transaction.add(R.id.fragment_container, SourceShareHomeFragment.newInstance())
            }
            //基建数据
            DataViewEnum.INFRASTRUCTUREDATA -> {
                findViewById<RelativeLayout>(R.id.searchRl).visible()
                // No realTitle is set here, so the reported page name stays empty for this view.
                transaction.add(R.id.fragment_container, CapitalConstruction.newInstance())
            }
            //国库业绩
            DataViewEnum.SIKU -> {
                findViewById<TextView>(R.id.toolbar_title).visible()
                setTitle("国库业绩")
                realTitle = "企业业绩列表"
                // A missing companyId becomes an empty string before it reaches the fragment.
                val companyId = intent.getStringExtra("companyId") ?: ""

                // This branch passes the QGJZSCJG source id explicitly; the SHENGKU branch below
                // omits source_id and takes newInstance's default.
                val fragment = LibraryPerformanceFragment.newInstance(
                    companyId,
                    source_id = EnumAchieveSource.QGJZSCJG.source_id,
                    isNeedSearch = intent.getBooleanExtra("isNeedSearch", true)
                )
                transaction.add(R.id.fragment_container, fragment)
            }

            //省库业绩
            DataViewEnum.SHENGKU -> {
                findViewById<TextView>(R.id.toolbar_title).visible()
                setTitle("公路业绩")
                realTitle = "企业业绩列表"
                val companyId = intent.getStringExtra("companyId") ?: ""
                val fragment = LibraryPerformanceFragment.newInstance(
                    companyId = companyId,
                    isNeedSearch = intent.getBooleanExtra("isNeedSearch", true)
                )

                transaction.add(
                    R.id.fragment_container, fragment
                )
            }
            //  省库数据筛选
            DataViewEnum.SHENGKUFILTER -> {
                // Falls back to a fresh RGetAchievement when the extra is missing or has another
                // type, because the fragment needs non-null criteria.
                val rGetAchievement: RGetAchievement =
                    intent.getParcelableExtra<Parcelable>("rGetAchievement") as? RGetAchievement ?: RGetAchievement()
                // Defaults to 0 when absent; the title is the first string only when this equals
                // CQYJW's source_id, otherwise the second.
                val source_id = intent.getIntExtra("source_id", 0)
                findViewById<TextView>(R.id.toolbar_title).visible()
                realTitle = "企业业绩列表"
                setTitle(if (source_id == EnumAchieveSource.CQYJW.source_id) "水利业绩" else "公路业绩")
                AppLog.e("rGetAchievement1:$rGetAchievement")
                // Every filter extra is forwarded by position. Strings and region entities not put
                // by the launcher arrive as null, and standard arrives as 0.
                val fragment = LibraryPerformanceSearchFragment.newInstance(
                    rGetAchievement,   //查询条件 必传
                    source_id,
                    intent.getStringExtra("companyName"),
                    intent.getStringExtra("contractPrice"),
                    intent.getStringExtra("sectionLength"),
                    intent.getStringExtra("submitTime"),
                    intent.getStringExtra("submitTime1"),
                    intent.getStringExtra("beginTime"),
                    intent.getStringExtra("beginTime1"),
                    intent.getStringExtra("constructType"),
                    intent.getStringExtra("typeLevel"),
                    intent.getStringExtra("type"),
                    intent.getIntExtra("standard", 0),
                    intent.getStringExtra("sourceText"),
                    intent.getStringExtra("showText"),
                    intent.getParcelableExtra<ZheJE>("zheJ"),
                    intent.getParcelableExtra<JiangXE>("jiangX"),
                    intent.getParcelableExtra<ChongQE>("chongQ"),
                    intent.getParcelableExtra<JiangSuE>("jiangSu"),
                    intent.getParcelableExtra<ShuiLiE>("shuiLi"),
                    intent.getStringExtra("companyId")
                )

                transaction.add(R.id.fragment_container, fragment)
            }
            //  国库数据筛选
            DataViewEnum.SIKUFILTER -> {
                // Unlike SHENGKUFILTER, the fallback to an empty RGetAchievement is applied inline
                // at the newInstance call.
                val rGetAchievement: RGetAchievement? =
                    intent.getParcelableExtra<Parcelable>("rGetAchievement") as? RGetAchievement
                val source_id = intent.getIntExtra("source_id", 0)
                findViewById<TextView>(R.id.toolbar_title).visible()
                realTitle = "企业业绩列表"
                setTitle("国库业绩")

                // The performance extra falls back to an empty RPerformanceList when it is missing
                // or is not an RPerformanceList.
                val fragment = LibraryPerformanceSearchFragment.newInstance(
                    rGetAchievement
                        ?: RGetAchievement(),   //查询条件 必传
                    source_id,
                    intent.getStringExtra("companyName"),
                    intent.getParcelableExtra<Parcelable>("performance") as? RPerformanceList ?: RPerformanceList()
                )
                transaction.add(R.id.fragment_container, fragment)
            }
            else -> {
            }

        }

        // Commits only when the container is empty, so a recreated activity whose fragment was
        // restored gets no duplicate. State loss is allowed, so committing after state is saved
        // does not throw.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            transaction.commitAllowingStateLoss()
        }
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    companion object {
        /**
         * Puts only viewType; branches that read other extras then use their defaults (empty
         * companyId, source_id 0, isNeedSearch true).
         */
        fun newIntent(aty: Activity, viewType: DataViewEnum): Intent {
            return Intent(aty, CommonDataActivity::class.java)
                .putExtra("viewType", viewType)
        }

        /**
         * Overload for SIKUFILTER: performance is required, and the branch reads it back together
         * with rGetAchievement, source_id and companyName.
         */
        fun newIntent(
            aty: Activity, viewType: DataViewEnum,
            companyId: String = "",
            companyName: String?,
            source_id: Int = EnumAchieveSource.NONE.source_id,
            isNeedSearch: Boolean = true,
            rGetAchievement: RGetAchievement? = null,
            performance: RPerformanceList,
            sourceText: String? = null
        ): Intent {
                        return Intent(aty, CommonDataActivity::class.java)
                            .putExtra("viewType", viewType)
                            .putExtra("companyName", companyName)
                            .putExtra("companyId", companyId)
                            .putExtra("source_id", source_id)
                            .putExtra("isNeedSearch", isNeedSearch)
                            .putExtra("rGetAchievement", rGetAchievement)
                            .putExtra("sourceText", sourceText)
                            .putExtra("performance", performance)
        }

        /**
         * Overload carrying the SHENGKUFILTER criteria strings; companyId defaults to an empty
         * string rather than being left out.
         */
        fun newIntent(
            aty: Activity, viewType: DataViewEnum,
            companyId: String = "",
            companyName: String?,
            source_id: Int = EnumAchieveSource.NONE.source_id,
            isNeedSearch: Boolean = true,
            rGetAchievement: RGetAchievement? = null,
            contractPrice: String? = null,
            sectionLength: String? = null,
            submitTime: String? = null,
            submitTime1: String? = null,
            beginTime: String? = null,
            beginTime1: String? = null,
            constructType: String? = null,
            typeLevel: String? = null,
            type: String? = null,
            standard: Int? = null,
            sourceText: String? = null
        ): Intent {
            return Intent(aty, CommonDataActivity::class.java)
                .putExtra("viewType", viewType)
                .putExtra("companyId", companyId)
                .putExtra("companyName", companyName)
                .putExtra("source_id", source_id)
                .putExtra("isNeedSearch", isNeedSearch)
                .putExtra("rGetAchievement", rGetAchievement)
                .putExtra("contractPrice", contractPrice)
                .putExtra("sectionLength", sectionLength)
                .putExtra("submitTime", submitTime)
                .putExtra("submitTime1", submitTime1)
                .putExtra("beginTime", beginTime)
                .putExtra("beginTime1", beginTime1)
                .putExtra("constructType", constructType)
                .putExtra("typeLevel", typeLevel)
                .putExtra("type", type)
                .putExtra("standard", standard)
                .putExtra("sourceText", sourceText)
        }

        /**
         * Overload for the region entities and showText; each entity is put only when it is
         * non-null, so an absent one reads back as null.
         */
        fun newIntent(
            aty: Activity, viewType: DataViewEnum,
            companyId: String,
            source_id: Int,
            showText: String,
            companyName: String?,
            zheJ: ZheJE? = null,
            jiangX: JiangXE? = null,
            chongQ: ChongQE? = null,
            jiangSu: JiangSuE? = null,
            shuiLi: ShuiLiE? = null
        ): Intent {
            return Intent(aty, CommonDataActivity::class.java)
                .putExtra("viewType", viewType)
                .putExtra("companyName", companyName)
                .putExtra("companyId", companyId)
                .putExtra("source_id", source_id)
                .putExtra("showText", showText)
                .apply {
                    if (zheJ != null)
                        putExtra("zheJ", zheJ)
                    if (jiangX != null)
                        putExtra("jiangX", jiangX)
                    if (chongQ != null)
                        putExtra("chongQ", chongQ)
                    if (jiangSu != null)
                        putExtra("jiangSu", jiangSu)
                    if (shuiLi != null)
                        putExtra("shuiLi", shuiLi)
                }
        }
    }


    /**
     * Replaces the banner's data with the result list and redraws it.
     */
    override fun setHotWordSuc(t: NetListExt<HotWordE>) {
        adapterMainHot.setDatas(t.result)
        adapterMainHot.notifyDataSetChanged()
    }

    /**
     * Any item opens the same search; the tapped word and position are not passed on.
     */
    override fun OnBannerClick(data: HotWordE?, position: Int) {
        startSearch()
    }


    /**
     * Maps viewType to the position code sent to search. For example, WINNING gives 4, while
     * TENDER, SUBSCRIPTION, SIKU or a null viewType all fall through to 3.
     */
    private fun getLayoutPosition(): Int {
        return when (viewType) {
            DataViewEnum.WINNING -> 4
            DataViewEnum.INFRASTRUCTUREDATA -> 5
            //行业研究
            DataViewEnum.REPORT -> 6
            //资源共享
            DataViewEnum.SOURCE_SHARE -> 7
            else -> 3
        }

    }

}
