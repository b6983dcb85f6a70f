/*
 * Shows the result list of an achievement search and lets the user review the conditions that
 * produced it. A caller builds the fragment with one of the newInstance factories, which pack the
 * search request, source id, company and per-source filter objects into the arguments. onLazyLoad
 * unpacks them into fields and wires the refreshable list and the two buttons. Paging runs through
 * the shared page counter: onRefresh and onLoadMore set it, loadListData picks a presenter call by
 * sourceId, and the presenter answers with setAchievement or the failure path loadListError.
 * getShowStr turns the same arguments back into readable text for the conditions dialog.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.safe
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.router.RouterStart
import com.zenvevel.news.task.di.component.DaggerLibraryPerformanceSearchComponent
import com.zenvevel.news.task.di.module.LibraryPerformanceSearchModule
import com.zenvevel.news.task.entity.GetAchievementE
import com.zenvevel.news.task.mvp.contract.LibraryPerformanceSearchContract
import com.zenvevel.news.task.mvp.presenter.LibraryPerformanceSearchPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterAchievement
import com.zenvevel.news.task.request.RGetAchievement
import com.zenvevel.news.task.request.RPerformanceList
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_fragment_library_performance_search.*
import java.util.concurrent.TimeUnit

/**
 * Acts as the view of the search contract and as its own refresh, load-more and item-click
 * callback for myRecycler, so paging and taps all come back to methods of this class.
 */
class LibraryPerformanceSearchFragment : IBaseFragment<LibraryPerformanceSearchPresenter>(), LibraryPerformanceSearchContract.View,
        RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * One adapter instance serves the list for the fragment's life; setAchievement updates it and
     * onItemClick reads rows back from it by position.
     */
    private val adapter = AdapterAchievement()
    private lateinit var rGetAchievement: RGetAchievement
    private var companyName: String? = null
    private var companyId: Int? = null
    /**
     * Chooses the branch in getShowStr and loadListData, and is passed to the adapter and the
     * detail route; it is 0 when the argument is missing.
     */
    private var sourceId: Int = 0
    private var showText: String? = null
    /**
     * Only the one of these five objects that matches sourceId is used; each stays null unless the
     * caller passed it.
     */
    private var shuiLi: ShuiLiE? = null
    private var jiangSu: JiangSuE? = null
    private var chongQ: ChongQE? = null
    private var jiangX: JiangXE? = null
    private var zheJ: ZheJE? = null
    /**
     * Both lateinit fields are assigned in onLazyLoad, with a default instance as fallback, so
     * they must not be read before it runs.
     */
    private lateinit var performance: RPerformanceList
    /**
     * Account id read from shared preferences and sent as a string with every per-source request.
     */
    private var uid: Int = 0

    companion object {
        /**
         * Because source_id has a default but companyName does not, callers must name arguments to
         * skip source_id. This overload stores no per-source objects, so the per-source branches
         * of loadListData go straight to loadListError for it.
         */
        fun newInstance(rGetAchievement: RGetAchievement, source_id: Int = EnumAchieveSource.NONE.source_id, companyName: String?, performance: RPerformanceList): LibraryPerformanceSearchFragment {
            val fragment = LibraryPerformanceSearchFragment()
            val bundle = Bundle()
            bundle.putParcelable("rGetAchievement", rGetAchievement)
            bundle.putInt("source_id", source_id)
            bundle.putString("companyName", companyName)
            bundle.putParcelable("performance", performance)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
                rGetAchievement: RGetAchievement,
                source_id: Int = EnumAchieveSource.NONE.source_id,
                companyName: String?,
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
                sourceText: String? = null,
                showText: String? = null,
                zheJ: ZheJE? = null,
                jiangX: JiangXE? = null,
                chongQ: ChongQE? = null,
                jiangSu: JiangSuE? = null,
                shuiLi: ShuiLiE? = null,
                companyId: String? = null
        ): LibraryPerformanceSearchFragment {
            // This overload stores no performance, so onLazyLoad falls back to an empty
            // RPerformanceList.
            val fragment = LibraryPerformanceSearchFragment()
            val bundle = Bundle()
            bundle.putParcelable("rGetAchievement", rGetAchievement)
            bundle.putInt("source_id", source_id)
            bundle.putString("companyName", companyName)
            // A null standard is stored as 0, so a reader cannot tell 0 from absent.
            bundle.putInt("standard", standard ?: 0)
            bundle.putString("contractPrice", contractPrice)
            bundle.putString("sectionLength", sectionLength)
            bundle.putString("submitTime", submitTime)
            bundle.putString("submitTime1", submitTime1)
            bundle.putString("beginTime", beginTime)
            bundle.putString("beginTime1", beginTime1)
            bundle.putString("typeLevel", typeLevel)
            bundle.putString("constructType", constructType)
            bundle.putString("type", type)
            bundle.putString("sourceText", sourceText)
            // Optional values are put only when non-null; absent keys read back as null in
            // onLazyLoad.
            showText?.let { bundle.putString("showText", showText) }
            zheJ?.let { bundle.putParcelable("zheJ", zheJ) }
            jiangX?.let { bundle.putParcelable("jiangX", jiangX) }
            chongQ?.let { bundle.putParcelable("chongQ", chongQ) }
            jiangSu?.let { bundle.putParcelable("jiangSu", jiangSu) }
            shuiLi?.let { bundle.putParcelable("shuiLi", shuiLi) }
            // companyId travels as a string and is parsed in onLazyLoad, where text that is not an
            // integer becomes null.
            companyId?.let { bundle.putString("companyId", companyId) }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Builds the injector from the app component and a module given this fragment as the view,
     * then injects this fragment so loadListData can call mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLibraryPerformanceSearchComponent
                .builder()
                .appComponent(appComponent)
                .libraryPerformanceSearchModule(LibraryPerformanceSearchModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_library_performance_search

    override fun onLazyLoad() {
        // Argument unpacking happens here rather than in initData. A missing request falls back to
        // a blank RGetAchievement, so the lateinit field is always set.
        rGetAchievement = arguments?.getParcelable<RGetAchievement>("rGetAchievement") ?: RGetAchievement()
        sourceId = arguments?.getInt("source_id") ?: 0
        showText = arguments?.getString("showText")
        companyName = arguments?.getString("companyName")
        zheJ = arguments?.getParcelable<ZheJE>("zheJ")
        jiangX = arguments?.getParcelable<JiangXE>("jiangX")
        chongQ = arguments?.getParcelable<ChongQE>("chongQ")
        jiangSu = arguments?.getParcelable<JiangSuE>("jiangSu")
        shuiLi = arguments?.getParcelable<ShuiLiE>("shuiLi")
        // A missing or non-numeric id becomes null, which makes every per-source branch of
        // loadListData fail early.
        companyId = arguments?.getString("companyId")?.toIntOrNull()
        uid = DataHelper.getIntergerSF(mContext, "accountId")
        performance = arguments?.getParcelable<RPerformanceList>("performance") ?: RPerformanceList()
        // Registers this fragment for refresh, load-more and item clicks on the shared adapter.
        myRecycler.init(LinearLayoutManager(activity), adapter, this, this, onItemClickCallBack = this)
        initListener()
    }

    private fun initListener() {
        // throttleFirst passes the first tap and drops others within 500 ms, so a double tap opens
        // one dialog.
        RxView.clicks(tv_has_select)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // activity is null once the fragment is detached. The dialog's contentText is
                    // filled with getShowStr, built at the time of the tap.
                    activity?.let { act ->
                        DialogUtil.showCustomDialog(act, R.layout.news_dialog_show_select, { it.getView<TextView>(R.id.contentText).text = getShowStr() }, 0, true, true)
                    }
                }, { it.printStackTrace() })

        RxView.clicks(tv_query_again)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Closes the host activity, which holds this result list.
                    activity?.let { it.finish() }
                }, { it.printStackTrace() })

    }

    /**
     * Builds the dialog text: company name and source label first, then a block chosen by source.
     */
    fun getShowStr(): String {
        AppLog.e("sourceId =" + sourceId)
        val selectStr = StringBuilder()
        selectStr.append("企业名称：" + companyName + "\n")
        selectStr.append("来源：" + EnumAchieveSource.creator(sourceId) + "\n")
        selectStr.append(when (sourceId) {
            // Provincial sources show the text prepared by the caller
            EnumAchieveSource.CQYJW.source_id, EnumAchieveSource.JSYJW.source_id, EnumAchieveSource.ZJJTCX.source_id,
            EnumAchieveSource.CHONGQING.source_id, EnumAchieveSource.JXSGGZY.source_id -> {
                // A null showText gives an empty block rather than the text null.
                if (showText == null) "" else showText
            }
            // This source reads its conditions from performance; every source not listed above
            // reads the arguments and rGetAchievement instead.
            EnumAchieveSource.QGJZSCJG.source_id -> getSelectStrSi()
            else -> getSelectStr()
        })
        return selectStr.toString()
    }

    /**
     * Lists the selected search conditions from the arguments and [rGetAchievement].
     */
    private fun getSelectStr(): String {
        var selectStr = StringBuffer()

        // Amount, length and time lines are added only when their value is not blank, so a search
        // without them adds nothing here.
        val contractPrice = arguments?.getString("contractPrice")
        if (!contractPrice.isNullOrBlank()) {
            selectStr.append("合同金额：" + contractPrice + "万元以上\n")
        }

        val sectionLength = arguments?.getString("sectionLength")
        if (!sectionLength.isNullOrBlank()) {
            selectStr.append("标段长度：" + sectionLength + "km以上\n")
        }

        val beginTime = arguments?.getString("beginTime")
        val beginTime1 = arguments?.getString("beginTime1")
        val submitTime = arguments?.getString("submitTime")
        val submitTime1 = arguments?.getString("submitTime1")

        // A start and end pair forms one range line; with only one side set, that side gets its
        // own line. For example, beginTime A with a blank beginTime1 gives only the start line.
        if (!beginTime.isNullOrBlank() && !beginTime1.isNullOrBlank()) {
            selectStr.append("开工时间：" + beginTime + "至" + beginTime1 + "\n")
        } else {

            if (!beginTime.isNullOrBlank()) {
                selectStr.append("开工开始时间：" + beginTime + "\n")
            }

            if (!beginTime1.isNullOrBlank()) {
                selectStr.append("开工结束时间：" + beginTime1 + "\n")
            }
        }

        // The same pairing rule as the start times, applied to the submit times.
        if (!submitTime.isNullOrBlank() && !submitTime1.isNullOrBlank()) {
            selectStr.append("交工时间：" + submitTime + "至" + submitTime1 + "\n")
        } else {
            if (!submitTime.isNullOrBlank()) {
                selectStr.append("交工开始时间：" + submitTime + "\n")
            }

            if (!submitTime1.isNullOrBlank()) {
                selectStr.append("交工结束时间：" + submitTime1 + "\n")
            }
        }

        // These list values arrive as bracketed, quoted text; stripping brackets and quotes turns
        // ["a","b"] into a,b. A present but blank value still prints its label with nothing after
        // it, while an absent key prints no line.
        arguments?.getString("constructType")?.let {
            if (it.isBlank()) {
                selectStr.append("建筑类型：" + "\n")
            } else {
                selectStr.append("建筑类型：" + it.replace("[", "").replace("]", "").replace("\"", "") + "\n")
            }
        }

        arguments?.getString("typeLevel")?.let {
            if (it.isBlank()) {
                selectStr.append("技术等级：" + "\n")
            } else {
                selectStr.append("技术等级：" + it.replace("[", "").replace("]", "").replace("\"", "") + "\n")
            }
        }

        arguments?.getString("type")?.let {
            if (it.isBlank()) {
                selectStr.append("项目类型：" + "\n")
            } else {
                selectStr.append("项目类型：" + it.replace("[", "").replace("]", "").replace("\"", "") + "\n")
            }
        }


        // Maps the flag to a label; any value other than "1" or "0" maps to an empty string.
        val isAlone = when (rGetAchievement.isAlone) {
            "1" -> "是"
            "0" -> "否"
            else -> ""
        }

        rGetAchievement.run {
            height?.let { selectStr.append("海拔高度：" + height + "m以上\n") }
            // The line is written whenever isAlone is non-empty, so an unknown flag prints the
            // label with a blank value.
            if (!rGetAchievement.isAlone.isNullOrEmpty()) {
                selectStr.append("隧道是否独立：" + isAlone + "\n")
            }
            // Length and height fields print whenever they are non-null, with no zero check; isGas
            // and bridgeType also need non-empty text.
            tunnelLength?.let { selectStr.append("隧道施工长度：" + tunnelLength + "m以上\n") }
            totalTunnelLength?.let { selectStr.append("隧道总长度：" + totalTunnelLength + "m以上\n") }
            isGas?.let { if (it.isNotEmpty()) selectStr.append("隧道类型：" + isGas + "\n") }
            bridgeLength?.let { selectStr.append("桥梁施工长度：" + bridgeLength + "m以上\n") }
            totalBridgeLength?.let { selectStr.append("桥梁总长度：" + totalBridgeLength + "m以上\n") }
            ms?.let { selectStr.append("桥梁最大跨：" + ms + "m以上\n") }
            bridgeType?.let { if (it.isNotEmpty()) selectStr.append("桥梁类型：" + bridgeType + "\n") }
            // content must not be blank and is stripped of brackets and quotes like the list
            // values above.
            content?.let { if (!content!!.isBlank()) selectStr.append("关键词：" + content!!.replace("[", "").replace("]", "").replace("\"", "") + "\n") }
        }
        return selectStr.toString()
    }

    /**
     * Lists the selected search conditions from [performance].
     */
    private fun getSelectStrSi(): String {
        var selectStr = StringBuffer()
        performance.run {
            // Numbers equal to 0.0 are treated as unset and skipped; a total of 120.5 prints as
            // 120.5 followed by its unit.
            totalArea?.let { if (it != 0.0) selectStr.append("总面积：" + it + "平方米\n") }
            totalFund?.let { if (it != 0.0) selectStr.append("总投资：" + it + "万元\n") }
            engineeringUse?.let { if (!engineeringUse.isNullOrBlank()) selectStr.append("工程用途：" + engineeringUse!!.replace("[", "").replace("]", "").replace("\"", "") + "\n") }
            buildType?.let { if (!buildType.isNullOrBlank()) selectStr.append("建设类型：" + buildType!!.replace("[", "").replace("]", "").replace("\"", "") + "\n") }
            projectType?.let { if (!projectType.isNullOrBlank()) selectStr.append("项目分类：" + projectType!!.replace("[", "").replace("]", "").replace("\"", "") + "\n") }
            achievementType?.let { if (!achievementType.isNullOrBlank()) selectStr.append("业绩类型：" + achievementType!!.replace("[", "").replace("]", "").replace("\"", "") + "\n") }
            // plateStr elements are joined with commas, so [x, y] gives x,y.
            plateStr?.let { if (!plateStr.isNullOrEmpty()) selectStr.append("项目阶段：" + plateStr?.joinToString(",") { it } + "\n") }
            startTime?.let { if (!startTime.isNullOrBlank()) selectStr.append("开始时间：" + startTime + "\n") }
            endTime?.let { if (!endTime.isNullOrBlank()) selectStr.append("结束时间：" + endTime + "\n") }
            bidMoney?.let { if (it != 0.0) selectStr.append("金额：" + it + "万元\n") }
            area?.let { if (it != 0.0) selectStr.append("面积：" + it + "平方米\n") }
            length?.let { if (it != 0.0) selectStr.append("长度：" + it + "米\n") }
            span?.let { if (it != 0.0) selectStr.append("跨度：" + it + "米\n") }
            // Unlike the other numbers, the count prints even when it is zero, as long as it is
            // not null.
            achievementCount?.let { selectStr.append("业绩条数：" + it + "\n") }
            content?.let { if (!content.isNullOrBlank()) selectStr.append("关键词：" + content!!.replace("[", "").replace("]", "").replace("\"", "") + "\n") }
        }
        return selectStr.toString()
    }

    /**
     * Receives a page of results from the presenter. pageCount bounds onLoadMore, and the total is
     * highlighted inside the formatted summary.
     */
    override fun setAchievement(data: DataListExt<List<GetAchievementE>>) {
        pageCount = data.pageCount
        tv_all_info.text = StringUtil.changeTextColorIndexAll(mContext, String.format(getString(R.string.news_all_find_performance_count), data.total.toString()), data.total.toString())
        // The adapter is given sourceId before the new rows are handed over.
        adapter.setSourceId(sourceId)
        // The second argument tells the list whether this page came back empty or null.
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
    }

    /**
     * Empty because the arguments are read in onLazyLoad.
     */
    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * Reads page and the fields set in onLazyLoad, so it must run after onLazyLoad.
     */
    override fun loadListData() {

        when (sourceId) {
            EnumAchieveSource.CQYJW.source_id -> {
                // Each per-source branch needs both its filter object and a numeric companyId. If
                // either is missing, no request is sent and the failure path runs instead, so the
                // !! below cannot throw.
                if (shuiLi == null || companyId == null) {
                    loadListError()
                    return
                }
                mPresenter?.getAchievementShuiLi(shuiLi!!, companyId!!, page, uid.toString())
            }
            EnumAchieveSource.JSYJW.source_id -> {
                if (jiangSu == null || companyId == null) {
                    loadListError()
                    return
                }
                mPresenter?.getAchievementJS(jiangSu!!, companyId!!, page, uid.toString())
            }
            EnumAchieveSource.CHONGQING.source_id -> {
                if (chongQ == null || companyId == null) {
                    loadListError()
                    return
                }
                mPresenter?.getAchievementCQ(chongQ!!, companyId!!, page, uid.toString())
            }
            EnumAchieveSource.ZJJTCX.source_id -> {
                if (zheJ == null || companyId == null) {
                    loadListError()
                    return
                }
                mPresenter?.getAchievementZJ(zheJ!!, companyId!!, page, uid.toString())
            }
            EnumAchieveSource.JXSGGZY.source_id -> {
                if (jiangX == null || companyId == null) {
                    loadListError()
                    return
                }
                mPresenter?.getAchievementJX(jiangX!!, companyId!!, page, uid.toString())
            }
            EnumAchieveSource.QGJZSCJG.source_id -> {
                // The request is replaced by a copy with the current page and a fixed size of 20,
                // so the field always holds the last page asked for.
                rGetAchievement = rGetAchievement.copy(page = page, pageSize = 20)
                // This source calls getAchievement, while the default branch calls
                // getAchievementQG with the same kind of request.
                mPresenter?.getAchievement(rGetAchievement)
            }
            else -> {
                rGetAchievement = rGetAchievement.copy(page = page, pageSize = 20)
                mPresenter?.getAchievementQG(rGetAchievement)
            }
        }
    }

    /**
     * Undoes the increment made by onLoadMore, so the same page is requested again on retry; page
     * 1 is never lowered. For example, a failed load of page 3 leaves page at 2, and the next
     * load-more asks for 3 again.
     */
    override fun loadListError() {
        if (page > 1) page--
        myRecycler.loadFail()
        myRecycler.setEmptyLayout()
    }

    override fun onRefresh() {
        // Restarts paging from the first page before reloading.
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // The counter moves first and is then checked against the pageCount of the last response.
        // With pageCount 3 and page 3, page becomes 4 and no request is sent.
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // Positions index the adapter's current data directly.
        val item = adapter.data[position]
        // safe receives the activity and the row id, and its block opens the detail screen for
        // this row with the current sourceId.
        safe(activity, item.id) { act, id ->
            RouterStart.startAchieveDetailActivity(act, sourceId, id)
        }
    }
}
