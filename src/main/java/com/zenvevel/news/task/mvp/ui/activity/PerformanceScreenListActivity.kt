/*
 * Shows a paged list of companies that match a performance search, and opens a detail screen for
 * the company the user taps. The search criteria arrive in the launching Intent in one of three
 * shapes, each written by one of the companion newIntent overloads: a regional filter entity, an
 * RPerformanceList for the QGJZSCJG source, or loose string and Pair extras for any other source.
 * The integer "source" extra decides which shape is used in every step: loadListData picks the
 * presenter request, setCompanyList shows the results, and onItemClick passes the same criteria on
 * to CommonDataActivity. Paging state lives in the base class through getPage, setPage and
 * getPageCount, and the RefreshRecyclerView refresh and load-more callbacks move it forward.
 * initData reads every criterion before it wires the list, so any load that the list starts
 * already sees them.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.getCallService
import com.zenvevel.news.comm.view.goHomeBlock
import com.zenvevel.news.comm.view.hideTopButton
import com.zenvevel.news.comm.view.showTopButton
import com.zenvevel.news.config.DataViewEnum
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.main.mvp.ui.activity.CommonDataActivity
import com.zenvevel.news.task.di.component.DaggerPerformanceScreenListComponent
import com.zenvevel.news.task.di.module.PerformanceScreenListModule
import com.zenvevel.news.task.entity.GetCompanyListE
import com.zenvevel.news.task.mvp.contract.PerformanceScreenListContract
import com.zenvevel.news.task.mvp.presenter.PerformanceScreenListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterConformUnit
import com.zenvevel.news.task.request.RGetAchievement
import com.zenvevel.news.task.request.RPerformanceList
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.zenvevel.news.util.MyPermissionUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.news_activity_performance_screen_list.*
import org.simple.eventbus.EventBus

/**
 * function: 业绩查询结果
 */
class PerformanceScreenListActivity : IBaseActivity<PerformanceScreenListPresenter>(),
    PerformanceScreenListContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Account id read from shared preferences under "accountId" and turned into a string. It goes
     * into every regional presenter call and into each RGetAchievement built on item click.
     */
    private val uid = DataHelper.getIntergerSF(baseContext, "accountId").toString()


    /**
     * Criteria for the QGJZSCJG source. initData always assigns it, so later reads never hit an
     * uninitialised lateinit. loadListData replaces it with a copy that carries the current page.
     */
    private lateinit var performance: RPerformanceList
    /**
     * Regional filter entities. At most the one that matches source is expected to be set. Each
     * stays null when its extra is missing, and loadListData and onItemClick check for that null
     * before they use it.
     */
    private var shuiLi: ShuiLiE? = null
    private var jiangSu: JiangSuE? = null
    private var chongQ: ChongQE? = null
    private var zheJ: ZheJE? = null
    private var jiangX: JiangXE? = null
    /**
     * Source id from the Intent, or -1 when the extra is absent. A value that matches no regional
     * or QGJZSCJG id falls through to the general filter branches.
     */
    var source = 0

    /**
     * Handles of the floating views that showTopButton returns. They are held so that onResume,
     * setCompanyList and onDestroy can pass them to hideTopButton and then drop them.
     */
    internal var topView: View? = null
    internal var maskView: View? = null

    override fun setUmPageName(): String {
        return "业绩信息企业列表"
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPerformanceScreenListComponent.builder()
            .appComponent(appComponent)
            .performanceScreenListModule(PerformanceScreenListModule(this))
            .build()
            .inject(this)
    }

    /**
     * The base class inflates the layout id returned here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_performance_screen_list
    }

    /**
     * The same adapter instance backs the RecyclerView and is read by onItemClick, so a position
     * from a click maps straight into adapter.data.
     */
    private val adapter = AdapterConformUnit()
    /**
     * All criteria are copied out of the Intent before recyclerView.init, so a refresh that the
     * list fires during setup already finds source and the filter objects in place.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业业绩")
        // Defaults to -1 when no source was put, which routes to the general branch everywhere.
        source = intent.getIntExtra("source", -1)
        AppLog.e("source:${source}")
        zheJ = intent.getParcelableExtra("zheJ")
        jiangX = intent.getParcelableExtra("jiangX")
        chongQ = intent.getParcelableExtra("chongQ")
        jiangSu = intent.getParcelableExtra("jiangSu")
        shuiLi = intent.getParcelableExtra("shuiLi")
        // The safe cast plus elvis means a missing extra, or one of another type, gives an empty
        // RPerformanceList instead of a crash.
        performance = intent.getParcelableExtra<Parcelable>("performance") as? RPerformanceList ?: RPerformanceList()
        // Registers this activity as the refresh, load-more and item-click callback, so onRefresh,
        // onLoadMore and onItemClick below are driven by the list.
        recyclerView.init(LinearLayoutManager(this), adapter, this, this, true, this)
        initListener()
        // Posted to ll_top so the summary text is built and logged after the view is laid out.
        // getShowText has no other caller here.
        ll_top.post {
            AppLog.e(getShowText())
        }
    }

    /**
     * Only for VIP users (MyPermissionUtil.isVip): any mask is removed and cleared, and the top
     * button is created once. The null check on topView keeps repeated resumes from stacking
     * several buttons.
     */
    override fun onResume() {
        super.onResume()
        if (MyPermissionUtil.isVip(baseContext)) {
            hideTopButton(maskView)
            maskView = null
            if (topView == null) {
                topView = showTopButton(goHomeBlock, getCallService(this))
            }
        }
    }

    /**
     * Both floating views are hidden and cleared before super.onDestroy, so neither handle
     * outlives the activity.
     */
    override fun onDestroy() {
        hideTopButton(maskView)
        maskView = null
        hideTopButton(topView)
        topView = null
        super.onDestroy()
    }

    /**
     * Both click streams use throttleFirst(500 ms): only the first tap inside each half second is
     * acted on. The empty error consumers mean an error in the stream is dropped instead of
     * crashing.
     */
    private fun initListener() {
        RxView.clicks(tv_has_select)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                launchActivity(PerformanceScreeningActivity::class.java)
            }, { })
        // Re-query posts a placeholder object tagged "query_again" on the default EventBus and
        // then closes this screen. Whatever screen subscribes to that tag is expected to run the
        // search again.
        RxView.clicks(tv_query_again)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                EventBus.getDefault().post(Any(), "query_again")
                killMyself()
            }, { })
    }

    /**
     * Builds the readable summary of the active criteria: a source line, then the source-specific
     * text, then the company name when the "enterpriseCompanyName" extra is not blank. A null
     * regional entity adds an empty string rather than failing.
     */
    fun getShowText(): String {
        val buffer = StringBuilder()
        buffer.append("来源：${EnumAchieveSource.creator(source)}\n")
        // Same branch order as loadListData: five regional ids first, then QGJZSCJG, which reads
        // performance through getSelectStrSi, then the general extras read by getSelectStr.
        val text = if (source == EnumAchieveSource.CQYJW.source_id){
            shuiLi?.getShowSelect()?:""
        } else if (source == EnumAchieveSource.JSYJW.source_id){
            jiangSu?.getShowSelect()?:""
        } else if (source == EnumAchieveSource.CHONGQING.source_id){
            chongQ?.getShowSelect()?:""
        } else if (source == EnumAchieveSource.ZJJTCX.source_id){
            zheJ?.getShowSelect()?:""
        } else if (source == EnumAchieveSource.JXSGGZY.source_id){
            jiangX?.getShowSelectStr()?:""
        } else {
            if (source == EnumAchieveSource.QGJZSCJG.source_id){
                getSelectStrSi()
            } else {
                getSelectStr()
            }
        }
        buffer.append(text)
        val enterpriseCompanyName = intent.getStringExtra("enterpriseCompanyName")
        if (!enterpriseCompanyName.isNullOrBlank()) {
            buffer.append("\n企业名称：" + enterpriseCompanyName)
        }
        return buffer.toString()
    }

    /**
     * Turns the general filter extras into one "label：value" line per non-blank field, each ending
     * in a newline. The last newline is trimmed on return, so no criteria gives an empty string.
     */
    private fun getSelectStr(): String {
        val buffer = StringBuffer()
        // Intent extras are read again at each use rather than cached. A threshold such as
        // contractPrice "500" becomes "合同金额：500万元以上".
        if (!intent.getStringExtra("contractPrice").isNullOrBlank()) {
            buffer.append("合同金额：" + intent.getStringExtra("contractPrice") + "万元以上" + "\n")
        }
        if (!intent.getStringExtra("sectionLength").isNullOrBlank()) {
            buffer.append("标段长度：" + intent.getStringExtra("sectionLength") + "km以上" + "\n")
        }
        val beginTime = intent.getStringExtra("beginTime")
        val beginTime1 = intent.getStringExtra("beginTime1")
        val submitTime = intent.getStringExtra("submitTime")
        val submitTime1 = intent.getStringExtra("submitTime1")
        // With both bounds set, one range line is written, for example "2020-01-01至2021-01-01".
        // With only one bound set, a separate start or end line is written, and with neither,
        // nothing is written.
        if (!beginTime.isNullOrBlank() && !beginTime1.isNullOrBlank()) {
            buffer.append("开工时间：" + beginTime + "至" + beginTime1 + "\n")
        } else {
            if (!beginTime.isNullOrBlank()) buffer.append("开工开始时间：" + beginTime + "\n")
            if (!beginTime1.isNullOrBlank()) buffer.append("开工结束时间：" + beginTime1 + "\n")
        }
        if (!submitTime.isNullOrBlank() && !submitTime1.isNullOrBlank()) {
            buffer.append("交工时间：" + submitTime + "至" + submitTime1 + "\n")
        } else {
            if (!submitTime.isNullOrBlank()) buffer.append("交工开始时间：" + submitTime + "\n")
            if (!submitTime1.isNullOrBlank()) buffer.append("交工结束时间：" + submitTime1 + "\n")
        }
        // Each Pair extra holds display text in first and the request value in second. This
        // summary uses only first, with brackets and double quotes stripped, so a first of
        // ["A","B"] is shown as A,B.
        val constructType =
            intent.getSerializableExtra("constructType") as Pair<String, String>?
        if (constructType != null && constructType.first.isNotBlank()) {
            buffer.append(
                "建筑类型：" + constructType.first.replace("[", "").replace("]", "")
                    .replace("\"", "") + "\n"
            )
        }
        val typeLevel = intent.getSerializableExtra("typeLevel") as Pair<String, String>?
        if (typeLevel != null && typeLevel.first.isNotBlank()) {
            buffer.append(
                "技术等级：" + typeLevel.first.replace("[", "").replace("]", "").replace("\"", "")
                    + "\n"
            )
        }
        val type = intent.getSerializableExtra("type") as Pair<String, String>?
        if (type != null && type.first.isNotBlank()) {
            buffer.append(
                "项目类型：" + type.first.replace("[", "").replace("]", "").replace("\"", "") + "\n"
            )
        }
        if (!intent.getStringExtra("elevation").isNullOrBlank()) {
            buffer.append("海拔高度：" + intent.getStringExtra("elevation") + "m以上" + "\n")
        }
        if (!intent.getStringExtra("content").isNullOrBlank()) {
            buffer.append(
                "关键词：" + intent.getStringExtra("content")!!.replace("[", "").replace("]", "")
                    .replace("\"", "") + "\n"
            )
        }
        if (!intent.getStringExtra("tunnelIndependent").isNullOrBlank()) {
            buffer.append("隧道是否独立：" + intent.getStringExtra("tunnelIndependent") + "\n")
        }
        if (!intent.getStringExtra("tunnelConstruct").isNullOrBlank()) {
            buffer.append("隧道施工长度：" + intent.getStringExtra("tunnelConstruct") + "m以上" + "\n")
        }
        if (!intent.getStringExtra("tunnelTotal").isNullOrBlank()) {
            buffer.append("隧道总长度：" + intent.getStringExtra("tunnelTotal") + "m以上" + "\n")
        }
        if (!intent.getStringExtra("tunnelSelectType").isNullOrBlank()) {
            buffer.append("隧道类型：" + intent.getStringExtra("tunnelSelectType") + "\n")
        }
        if (!intent.getStringExtra("bridgeConstruct").isNullOrBlank()) {
            buffer.append("桥梁施工长度：" + intent.getStringExtra("bridgeConstruct") + "m以上" + "\n")
        }
        if (!intent.getStringExtra("bridgeTotal").isNullOrBlank()) {
            buffer.append("桥梁总长度：" + intent.getStringExtra("bridgeTotal") + "m以上" + "\n")
        }
        if (!intent.getStringExtra("bridgeMaxSpan").isNullOrBlank()) {
            buffer.append("桥梁最大跨：" + intent.getStringExtra("bridgeMaxSpan") + "m以上" + "\n")
        }
        // Unlike the other Pair extras, bridgeType is checked with isNotEmpty, so a first made
        // only of spaces still gets a line.
        val bridgeType = intent.getSerializableExtra("bridgeType") as Pair<String, String>?
        if (bridgeType != null && bridgeType.first.isNotEmpty()) {
            buffer.append(
                "桥梁类型：" + bridgeType.first.replace("[", "").replace("]", "")
                    .replace("\"", "") + "\n"
            )
        }
        // removeSuffix drops only the single final newline left by the last appended line.
        return buffer.toString().removeSuffix("\n")
    }

    /**
     * Summary for the QGJZSCJG source, built from the fields of performance rather than from loose
     * extras. Numeric fields are shown only when they are non-null and non-zero, so 0.0 is treated
     * as "not set".
     */
    private fun getSelectStrSi(): String {
        val buffer = StringBuffer()
        if (performance.totalArea != null && performance.totalArea != 0.0) {
            buffer.append("总面积：${performance.totalArea}平方米\n")
        }
        if (performance.totalFund != null && performance.totalFund != 0.0) {
            buffer.append("总投资：${performance.totalFund}万元\n")
        }
        if (!performance.engineeringUse.isNullOrBlank()) {
            buffer.append(
                "工程用途：" + performance.engineeringUse!!.replace("[", "").replace("]", "")
                    .replace("\"", "") + "\n"
            )
        }
        if (!performance.buildType.isNullOrBlank()) {
            buffer.append(
                "建设类型：" + performance.buildType!!.replace("[", "").replace("]", "")
                    .replace("\"", "") + "\n"
            )
        }
        if (!performance.projectType.isNullOrBlank()) {
            buffer.append(
                "项目分类：" + performance.projectType!!.replace("[", "").replace("]", "")
                    .replace("\"", "") + "\n"
            )
        }
        if (!performance.achievementType.isNullOrBlank()) {
            buffer.append(
                "业绩类型：" + performance.achievementType!!.replace("[", "").replace("]", "")
                    .replace("\"", "") + "\n"
            )
        }
        // plateStr is a list, joined with commas, so ["x","y"] gives "项目阶段：x,y".
        if (!performance.plateStr.isNullOrEmpty()) {
            buffer.append(
                "项目阶段：" + performance.plateStr!!.joinToString(",", transform = { it })
                    + "\n"
            )
        }
        if (!performance.startTime.isNullOrBlank()) {
            buffer.append("开始时间：" + performance.startTime + "\n")
        }
        if (!performance.endTime.isNullOrBlank()) {
            buffer.append("结束时间：" + performance.endTime + "\n")
        }
        if (performance.bidMoney != null && performance.bidMoney != 0.0) {
            buffer.append("金额：${performance.bidMoney}万元\n")
        }
        if (performance.area != null && performance.area != 0.0) {
            buffer.append("面积：${performance.area}平方米\n")
        }
        if (performance.length != null && performance.length != 0.0) {
            buffer.append("长度：${performance.length}米\n")
        }
        if (performance.span != null && performance.span != 0.0) {
            buffer.append("跨度：${performance.span}米\n")
        }
        // achievementCount is checked only for null, so a count of 0 is still shown, unlike the
        // zero-skipped numeric fields above.
        if (performance.achievementCount != null) {
            buffer.append("业绩条数：${performance.achievementCount}" + "\n")
        }
        if (!performance.content.isNullOrBlank()) {
            buffer.append(
                "关键词：" + performance.content!!.replace("[", "").replace("]", "")
                    .replace("\"", "") + "\n"
            )
        }
        // Trailing newline removed, the same as getSelectStr.
        return buffer.toString().removeSuffix("\n")
    }

    /**
     * Presenter callback with one page of results. It stores the total page count used by
     * onLoadMore, shows the total with its number highlighted, and hands the list to the
     * RecyclerView along with whether the list is null or empty.
     */
    override fun setCompanyList(data: DataListExt<List<GetCompanyListE>>) {
        setPageCount(data.pageCount)
        // The total is formatted into news_all_find_unit_count, and the same number string is
        // passed again so StringUtil.changeTextColorIndexAll can find it and colour it.
        tv_all_info.text = StringUtil.changeTextColorIndexAll(
            this@PerformanceScreenListActivity,
            String.format(
                getString(R.string.news_all_find_unit_count),
                data.total.toString()
            ),
            data.total.toString()
        )
        recyclerView.notifyData(data.list, data.list.isNullOrEmpty())
        // If a mask view exists, it is hidden 1500 ms after the data arrives. The lambda captures
        // the view itself, so clearing maskView in the meantime does not stop it from being
        // hidden.
        maskView?.let {
            RxTimer().timer(1500) {
                hideTopButton(it)
            }
        }
    }

    /**
     * Sends the request for the current page. A regional source needs its matching entity: if the
     * entity is null, the load is failed through loadListError so the page counter rolls back.
     * Every regional call receives the entity, uid, the source as a string and getPage().
     */
    override fun loadListData() {
        if (source == EnumAchieveSource.CQYJW.source_id) {
            if (shuiLi != null) {
                shuiLi?.let {
                    mPresenter?.geShuiLi(it, uid, source.toString(), getPage())
                }
            } else {
                loadListError()
            }
        } else if (source == EnumAchieveSource.JSYJW.source_id) {
            //江苏
            if (jiangSu != null) {
                jiangSu?.let {
                    mPresenter?.getJS(it, uid, source.toString(), getPage())
                }
            } else {
                loadListError()
            }
        } else if (source == EnumAchieveSource.CHONGQING.source_id) {
            //重庆
            if (chongQ != null) {
                chongQ?.let {
                    mPresenter?.getChQ(it, uid, source.toString(), getPage())
                }
            } else {
                loadListError()
            }
        } else if (source == EnumAchieveSource.ZJJTCX.source_id) {
            //交通出行
            if (zheJ != null) {
                zheJ?.let {
                    mPresenter?.getZJ(it, uid, source.toString(), getPage())
                }
            } else {
                loadListError()
            }
        } else if (source == EnumAchieveSource.JXSGGZY.source_id) {
            //江西
            if (jiangX != null) {
                jiangX?.let {
                    mPresenter?.getJx(it, uid, source.toString(), getPage())
                }
            } else {
                loadListError()
            }
        } else if (source == EnumAchieveSource.QGJZSCJG.source_id) {
            //四库一平台
            performance = performance.copy(source = source.toString(), page = getPage(), pageSize = 20)
            // performance was just replaced by a copy that carries the source string, the current
            // page and a fixed page size of 20. Because the field itself is updated, onItemClick
            // later builds its request from the same criteria that produced the list.
            mPresenter?.getCompanyList4(performance)
        } else {
            // General branch: each Pair extra contributes its second value, the request code, to
            // the query. A missing Pair or one of another type becomes an empty string.
            val constructType = intent.getSerializableExtra("constructType") as? Pair<String, String>
            val newConstructType = constructType?.second ?: ""
            val typeLevel = intent.getSerializableExtra("typeLevel") as? Pair<String, String>
            val newTypeLevel = typeLevel?.second ?: ""
            val type = intent.getSerializableExtra("type") as? Pair<String, String>
            val newType = type?.second ?: ""
            val buffer = StringBuffer()
            // bridgeType is sent as its stripped first text followed by a newline, or as an empty
            // string when it is absent or empty.
            val bridgeType = intent.getSerializableExtra("bridgeType") as Pair<String, String>?
            if (bridgeType != null && bridgeType.first.isNotEmpty()) {
                buffer.append(bridgeType.first.replace("[", "").replace("]", "")
                    .replace("\"", "") + "\n")
            }
            // Maps the display answers to request flags: "是" gives "1", "否" gives "0", and any
            // other value or null gives "".
            val tunnelIndependent = when (intent.getStringExtra("tunnelIndependent")) {
                "是" -> "1"
                "否" -> "0"
                else -> ""
            }
            // Positional call: the order of arguments must match getCompanyListQG. Missing strings
            // become "", standard defaults to 1, the page size is 20, and a companyId of 0 (or
            // none put) is sent as null.
            mPresenter?.getCompanyListQG(
                source.toString(),
                intent.getStringExtra("contractPrice") ?: "",
                intent.getStringExtra("sectionLength") ?: "",
                intent.getStringExtra("submitTime") ?: "",
                intent.getStringExtra("submitTime1") ?: "",
                intent.getStringExtra("beginTime") ?: "",
                intent.getStringExtra("beginTime1") ?: "",
                newConstructType,
                newTypeLevel,
                newType,
                intent.getIntExtra("standard", 1),
                getPage(),
                20,
                "1",
                intent.getStringExtra("content") ?: "",
                intent.getStringExtra("condition") ?: "",
                if (intent.getIntExtra("companyId", 0) == 0) null else intent.getIntExtra(
                    "companyId",
                    0
                ),//companyId
                intent.getStringExtra("elevation") ?: "",//elevation
                tunnelIndependent,//tunnelIndependent
                intent.getStringExtra("tunnelConstruct") ?: "",//tunnelConstruct
                intent.getStringExtra("tunnelTotal") ?: "",//tunnelTotal
                intent.getStringExtra("tunnelSelectType") ?: "",//tunnelType
                intent.getStringExtra("bridgeConstruct") ?: "",//bridgeConstruct
                intent.getStringExtra("bridgeTotal") ?: "",//bridgeTotal
                intent.getStringExtra("bridgeMaxSpan") ?: "",//bridgeMaxSpan
                buffer.toString()
            )
        }

    }

    /**
     * Called both by the presenter and for a missing regional entity. It stops the loading state
     * and shows the empty layout.
     */
    override fun loadListError() {
        // Rolls back the page that onLoadMore advanced, so the next load-more asks for the same
        // page again. For example, a failure while loading page 3 resets the page to 2, and page 1
        // never goes below 1.
        if (getPage() > 1) setPage(getPage() - 1)
        recyclerView.loadFail()
        recyclerView.setEmptyLayout()
    }

    /**
     * A pull-to-refresh always restarts from page 1 with the same criteria.
     */
    override fun onRefresh() {
        setPage(1)
        loadListData()
    }

    /**
     * The page is advanced before the check. With pageCount 2 and the current page at 2, the page
     * becomes 3, 3 > 2 holds, and setNoMore is shown without a request.
     */
    override fun onLoadMore() {
        setPage(getPage() + 1)
        if (getPage() <= getPageCount()) {
            loadListData()
        } else {
            recyclerView.setNoMore()
        }
    }

    /**
     * Opens CommonDataActivity for the tapped company. A row without a companyId is ignored. The
     * branch order follows loadListData, so the detail screen gets the same criteria that listed
     * the company.
     */
    override fun onItemClick(position: Int) {
        adapter.data[position].let {
            val companyId = it.companyId
            if (companyId != null) {
                // Regional sources pass their entity and its summary text with viewType
                // SHENGKUFILTER. If the entity is null, a short toast is shown instead of
                // navigating.
                if (source == EnumAchieveSource.CQYJW.source_id) {
                    if (shuiLi != null) {
                        launchActivity(
                            CommonDataActivity.newIntent(
                                aty = this@PerformanceScreenListActivity,
                                viewType = DataViewEnum.SHENGKUFILTER,
                                companyId = companyId.toString(),
                                source_id = source,
                                companyName = it.companyName,
                                showText = shuiLi?.getShowSelect() ?: "",
                                shuiLi = shuiLi
                            )
                        )
                    } else {
                        ToastUtils.showShort("数据加载失败")
                    }
                } else if (source == EnumAchieveSource.JSYJW.source_id) {
                    //江苏
                    if (jiangSu != null) {
                        launchActivity(
                            CommonDataActivity.newIntent(
                                aty = this@PerformanceScreenListActivity,
                                viewType = DataViewEnum.SHENGKUFILTER,
                                companyId = companyId.toString(),
                                source_id = source,
                                companyName = it.companyName,
                                showText = jiangSu?.getShowSelect() ?: "",
                                jiangSu = jiangSu
                            )
                        )
                    } else {
                        ToastUtils.showShort("数据加载失败")
                    }
                } else if (source == EnumAchieveSource.CHONGQING.source_id) {
                    //重庆
                    if (chongQ != null) {
                        launchActivity(
                            CommonDataActivity.newIntent(
                                aty = this@PerformanceScreenListActivity,
                                viewType = DataViewEnum.SHENGKUFILTER,
                                companyId = companyId.toString(),
                                source_id = source,
                                companyName = it.companyName,
                                showText = chongQ?.getShowSelect() ?: "",
                                chongQ = chongQ
                            )
                        )
                    } else {
                        ToastUtils.showShort("数据加载失败")
                    }
                } else if (source == EnumAchieveSource.ZJJTCX.source_id) {
                    //交通出行
                    if (zheJ != null) {
                        launchActivity(
                            CommonDataActivity.newIntent(
                                aty = this@PerformanceScreenListActivity,
                                viewType = DataViewEnum.SHENGKUFILTER,
                                companyId = companyId.toString(),
                                source_id = source,
                                companyName = it.companyName,
                                showText = zheJ?.getShowSelect() ?: "",
                                zheJ = zheJ
                            )
                        )
                    } else {
                        ToastUtils.showShort("数据加载失败")
                    }
                } else if (source == EnumAchieveSource.JXSGGZY.source_id) {
                    //江西
                    if (jiangX != null) {
                        launchActivity(
                            CommonDataActivity.newIntent(
                                aty = this@PerformanceScreenListActivity,
                                viewType = DataViewEnum.SHENGKUFILTER,
                                companyId = companyId.toString(),
                                source_id = source,
                                showText = jiangX?.getShowSelectStr() ?: "",
                                companyName = it.companyName,
                                jiangX = jiangX
                            )
                        )
                    } else {
                        ToastUtils.showShort("数据加载失败")
                    }
                } else if (source == EnumAchieveSource.QGJZSCJG.source_id) {
                    //四库一平台
                    val request = RGetAchievement(
                        source = source.toString(),
                        companyName = it.companyName,
                        engineeringUse = performance.engineeringUse,
                        buildType = performance.buildType,
                        projectType = performance.projectType,
                        achievementType = performance.achievementType,
                        totalArea = performance.totalArea,
                        totalFund = performance.totalFund,
                        bidMoney = performance.bidMoney,
                        area = performance.area,
                        length = performance.length,
                        span = performance.span,
                        bidTime = performance.bidTime,
                        companyId = companyId,
                        content = performance.content,
                        condition = performance.condition,
                        uid = uid,
                        startTime = performance.startTime,
                        endTime = performance.endTime,
                        plateType = performance.plateType?.toMutableList()
                    )
                    // Only this branch uses SIKUFILTER. It passes both the built request and the
                    // whole performance object.
                    launchActivity(
                        CommonDataActivity.newIntent(
                            aty = this@PerformanceScreenListActivity,
                            viewType = DataViewEnum.SIKUFILTER,
                            companyId = companyId.toString(),
                            companyName = it.companyName,
                            source_id = source,
                            rGetAchievement = request,
                            performance = performance,
                            sourceText = intent.getStringExtra("sourceText")
                        )
                    )
                } else {
                    // Same bridgeType encoding as the general list request, so the detail query
                    // matches the list query.
                    val buffer = StringBuffer()
                    val bridgeType = intent.getSerializableExtra("bridgeType") as Pair<String, String>?
                    if (bridgeType != null && bridgeType.first.isNotEmpty()) {
                        buffer.append(bridgeType.first.replace("[", "").replace("]", "")
                            .replace("\"", "") + "\n")
                    }
                    val request = RGetAchievement(
                        source = source.toString(),
                        companyName = it.companyName,
                        companyId = companyId,
                        content = intent.getStringExtra("content"),
                        uid = uid,
                        condition = intent.getStringExtra("condition") ?: "0",
                        contractPrice = intent.getStringExtra("contractPrice")?.toDoubleOrNull(),
                        sectionLength = intent.getStringExtra("sectionLength"),
                        submitStartTime = intent.getStringExtra("submitTime"),
                        submitEndTime = intent.getStringExtra("submitTime1") ?: "",
                        newStartTime = intent.getStringExtra("beginTime") ?: "",
                        newEndTime = intent.getStringExtra("beginTime1") ?: "",
                        constructType = (intent.getSerializableExtra("constructType") as? Pair<String, String>)?.second
                            ?: "",
                        typeLevel = (intent.getSerializableExtra("typeLevel") as? Pair<String, String>)?.second
                            ?: "",
                        type = (intent.getSerializableExtra("type") as? Pair<String, String>)?.second
                            ?: "",
                        standard = intent.getIntExtra("standard", 1),
                        height = intent.getStringExtra("elevation")?.toDoubleOrNull(),
                        isGas = intent.getStringExtra("tunnelSelectType") ?: "",
                        totalTunnelLength = intent.getStringExtra("tunnelTotal")?.toDoubleOrNull(),
                        totalBridgeLength = intent.getStringExtra("bridgeTotal")?.toDoubleOrNull(),
                        bridgeLength = intent.getStringExtra("bridgeConstruct")?.toDoubleOrNull(),
                        ms = intent.getStringExtra("bridgeMaxSpan")?.toDoubleOrNull(),
                        bridgeType = buffer.toString(),
                        isAlone = when (intent.getStringExtra("tunnelIndependent")) {
                            "是" -> "1"
                            "否" -> "0"
                            else -> ""
                        },
                        tunnelLength = intent.getStringExtra("tunnelConstruct")?.toDoubleOrNull()
                    )
                    // Along with the request, several raw extras are passed on one by one, again
                    // with Pair second values and empty-string defaults.
                    launchActivity(
                        CommonDataActivity.newIntent(
                            aty = this@PerformanceScreenListActivity,
                            viewType = DataViewEnum.SHENGKUFILTER,
                            companyId = companyId.toString(),
                            companyName = it.companyName,
                            source_id = source,
                            rGetAchievement = request,
                            contractPrice = intent.getStringExtra("contractPrice") ?: "",
                            submitTime = intent.getStringExtra("submitTime") ?: "",
                            submitTime1 = intent.getStringExtra("submitTime1") ?: "",
                            beginTime = intent.getStringExtra("beginTime") ?: "",
                            beginTime1 = intent.getStringExtra("beginTime1") ?: "",
                            constructType = (intent.getSerializableExtra("constructType") as? Pair<String, String>)?.second
                                ?: "",
                            typeLevel = (intent.getSerializableExtra("typeLevel") as? Pair<String, String>)?.second
                                ?: "",
                            type = (intent.getSerializableExtra("type") as? Pair<String, String>)?.second
                                ?: "",
                            standard = intent.getIntExtra("standard", 1),
                            sourceText = intent.getStringExtra("sourceText") ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Three builders, one per criteria shape, each matching a branch of loadListData and
     * onItemClick.
     */
    companion object {
        /**
         * Builder for the general filter. Every argument is written even when null, so the reading
         * side must handle null or absent values, as the null checks and elvis defaults above do.
         * Pair arguments travel as Serializable extras.
         */
        fun newIntent(
            aty: Activity,
            source: Int? = null,
            contractPrice: String? = null,
            sectionLength: String? = null,
            submitTime: String? = null,
            submitTime1: String? = null,
            beginTime: String? = null,
            beginTime1: String? = null,
            constructType: Pair<String, String>? = null,
            typeLevel: Pair<String, String>? = null,
            type: Pair<String, String>? = null,
            standard: Int? = null,
            sourceText: String? = null,
            content: String? = null,
            condition: String? = null,
            companyId: Int? = null,
            elevation: String? = null,
            tunnelIndependent: String? = null,
            tunnelConstruct: String? = null,
            tunnelTotal: String? = null,
            tunnelSelectType: String? = null,
            bridgeConstruct: String? = null,
            bridgeTotal: String? = null,
            bridgeMaxSpan: String? = null,
            bridgeType: Pair<String, String>? = null
        ): Intent {
            return Intent(aty, PerformanceScreenListActivity::class.java)
                .putExtra("source", source)
                .putExtra("contractPrice", contractPrice)
                .putExtra("sectionLength", sectionLength)
                .putExtra("submitTime", submitTime)
                .putExtra("beginTime", beginTime)
                .putExtra("submitTime1", submitTime1)
                .putExtra("beginTime1", beginTime1)
                .putExtra("constructType", constructType)
                .putExtra("typeLevel", typeLevel)
                .putExtra("type", type)
                .putExtra("standard", standard)
                .putExtra("sourceText", sourceText)
                .putExtra("content", content)
                .putExtra("condition", condition)
                .putExtra("companyId", companyId)
                .putExtra("elevation", elevation)
                .putExtra("tunnelIndependent", tunnelIndependent)
                .putExtra("tunnelConstruct", tunnelConstruct)
                .putExtra("tunnelTotal", tunnelTotal)
                .putExtra("tunnelSelectType", tunnelSelectType)
                .putExtra("bridgeConstruct", bridgeConstruct)
                .putExtra("bridgeTotal", bridgeTotal)
                .putExtra("bridgeMaxSpan", bridgeMaxSpan)
                .putExtra("bridgeType", bridgeType)
        }

        /**
         * Builder for the QGJZSCJG source. It carries the whole RPerformanceList as a Parcelable
         * under "performance", which initData reads back with a fallback.
         */
        fun newIntent(
            aty: Activity,
            source: Int? = null,
            performance: RPerformanceList,
            sourceText: String? = null
        ): Intent {
            return Intent(aty, PerformanceScreenListActivity::class.java)
                .putExtra("source", source)
                .putExtra("sourceText", sourceText)
                .putExtra("performance", performance)
        }

        /**
         * Builder for the regional sources. source is required here, and only non-null entities
         * are put, so an entity that was not given stays absent and reads back as null.
         */
        fun newIntent(
            aty: Activity,
            source: Int,
            zheJ: ZheJE? = null,
            jiangX: JiangXE? = null,
            chongQ: ChongQE? = null,
            jiangSu: JiangSuE? = null,
            shuiLi: ShuiLiE? = null
        ): Intent {
            val intent = Intent(aty, PerformanceScreenListActivity::class.java)
            intent.putExtra("source", source)
            zheJ?.let {
                intent.putExtra("zheJ", zheJ)
            }
            jiangX?.let {
                intent.putExtra("jiangX", jiangX)
            }
            chongQ?.let {
                intent.putExtra("chongQ", chongQ)
            }
            jiangSu?.let {
                intent.putExtra("jiangSu", jiangSu)
            }
            shuiLi?.let {
                intent.putExtra("shuiLi", shuiLi)
            }
            return intent
        }
    }
}
