/*
 * Shows a paged list of a company's achievements, queried with a JSON parameter built from one of
 * several entity lists passed in the launch intent. newIntent packs the extras, and initPage reads
 * them back. initPage then picks the first non-empty list and derives the title, sourceId and the
 * query string param. The refresh and load-more callbacks call loadListData, which asks the
 * presenter for one page of 20. The presenter answers through setAchievementList or loadListError.
 * The page and pageCount counters, param and sourceId are shared across these calls, and param and
 * sourceId must be set before any page is loaded.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.router.RouterStart
import com.zenvevel.news.task.di.component.DaggerComAchievementListComponent
import com.zenvevel.news.task.di.module.ComAchievementListModule
import com.zenvevel.news.task.entity.GetAchievementE
import com.zenvevel.news.task.entity.PerFactor
import com.zenvevel.news.task.entity.PerFactorSi
import com.zenvevel.news.task.entity.jsonToStr
import com.zenvevel.news.task.mvp.contract.ComAchievementListContract
import com.zenvevel.news.task.mvp.presenter.ComAchievementListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterAchievement
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.ChongQingDesign
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.RoadNetDesign
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_com_achievement_list.*

class ComAchievementListActivity : IBaseActivity<ComAchievementListPresenter>(),
    ComAchievementListContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    companion object {

        /**
         * Builds the launch intent. A null argument is not written as an extra at all, so initPage
         * reads that list back as null and skips its branch. The keys used here must match the
         * ones initPage reads.
         */
        fun newIntent(
            aty: Activity,

            companyId: String? = null,
            companyName: String? = null,
            performanceList: ArrayList<PerFactor>? = null,
            performanceList1: ArrayList<RoadNetDesign>? = null,
            performanceSiList: ArrayList<PerFactorSi>? = null,
            zheJList: ArrayList<ZheJE>? = null,
            jiangXList: ArrayList<JiangXE>? = null,
            chongQList: ArrayList<ChongQE>? = null,
            chongQList1: ArrayList<ChongQingDesign>? = null,
            jiangSuList: ArrayList<JiangSuE>? = null,
            waterList: ArrayList<ShuiLiE>? = null
        ): Intent {

            return Intent(aty, ComAchievementListActivity::class.java).apply {
                companyId?.let { putExtra("companyId", it) }
                companyName?.let { putExtra("companyName", it) }
                performanceList?.let { putParcelableArrayListExtra("performanceList", it) }
                performanceList1?.let { putParcelableArrayListExtra("performanceList1", it) }
                performanceSiList?.let { putParcelableArrayListExtra("performanceSiList", it) }
                zheJList?.let { putParcelableArrayListExtra("zheJList", it) }
                jiangXList?.let { putParcelableArrayListExtra("jiangXList", it) }
                chongQList?.let { putParcelableArrayListExtra("chongQList", it) }
                chongQList1?.let { putParcelableArrayListExtra("chongQList1", it) }
                jiangSuList?.let { putParcelableArrayListExtra("jiangSuList", it) }
                waterList?.let { putParcelableArrayListExtra("waterList", it) }
            }
        }
    }


    // Filled through recyclerView.notifyData; onItemClick indexes into its data by the clicked
    // position.
    private val adapter = AdapterAchievement()

    private var companyId = ""
    private var companyName = ""
    // Taken from the first item of the chosen list and kept as text; it is parsed to Int only
    // where used, so a non-numeric value does not fail.
    private var sourceId = ""


    // One field per possible extra. initPage fills all of them, but only the first non-empty one
    // in its branch order decides the title and query.
    private var performanceList: ArrayList<PerFactor>? = null

    private var performanceList1: ArrayList<RoadNetDesign>? = null

    private var zheJList: ArrayList<ZheJE>? = null
    private var jiangXList: ArrayList<JiangXE>? = null
    private var chongQList: ArrayList<ChongQE>? = null
    private var jiangSuList: ArrayList<JiangSuE>? = null
    private var waterList: ArrayList<ShuiLiE>? = null
    private var performanceSiList: ArrayList<PerFactorSi>? = null
    private var chongQList1: ArrayList<ChongQingDesign>? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerComAchievementListComponent
                .builder()
                .appComponent(appComponent)
                .comAchievementListModule(ComAchievementListModule(this))
                .build()
                .inject(this)
    }

    // JSON query built once in initPage and sent unchanged with every page request; it stays empty
    // when no list was passed.
    private var param = ""

    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.news_activity_com_achievement_list
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Runs before the list is set up so that param, sourceId and the title are ready before
        // any load callback fires.
        initPage()

        recyclerView.init(LinearLayoutManager(this), adapter, this, this, true, this)
    }

    private fun initPage() {

        companyId = intent.getStringExtra("companyId") ?: ""
        companyName = intent.getStringExtra("companyName") ?: ""
        performanceList = intent.getParcelableArrayListExtra("performanceList")
        performanceList1 = intent.getParcelableArrayListExtra("performanceList1")
        performanceSiList = intent.getParcelableArrayListExtra("performanceSiList")
        zheJList = intent.getParcelableArrayListExtra("zheJList")
        jiangXList = intent.getParcelableArrayListExtra("jiangXList")
        chongQList = intent.getParcelableArrayListExtra("chongQList")
        chongQList1 = intent.getParcelableArrayListExtra("chongQList1")
        jiangSuList = intent.getParcelableArrayListExtra("jiangSuList")
        waterList = intent.getParcelableArrayListExtra("waterList")

        // HTML escaping is off, so characters such as <, > and & stay literal in the JSON instead
        // of becoming unicode escapes.
        val gson = Gson().newBuilder().setPrettyPrinting().disableHtmlEscaping().create()

        // The branches are tried in a fixed order, and only the first non-empty list is used even
        // if several were passed.
        if (!performanceList.isNullOrEmpty()) {
            setTitle("公路业绩")
            sourceId = performanceList!![0].source ?: ""
            val outListA = ArrayList<List<Any>>()
            // Groups items by addTag in first-seen order. Example: tags A, B, A give listA [A, B]
            // and outListA [[param of items 1 and 3], [param of item 2]].
            val listA = performanceList!!.map { it.addTag }.distinct()
            listA.indices.forEach { o ->
                outListA.add(o, performanceList!!.filter { it.addTag == listA[o] }.map { it.getParam() })
            }
            val jsonA = gson.toJson(outListA)
            // Every backslash is removed from the serialized text before it becomes the query.
            param = jsonA.replace("\\", "")
        } else if (!performanceSiList.isNullOrEmpty()) {
            setTitle("国库业绩")
            sourceId = performanceSiList!![0].source ?: ""
            val outListB = ArrayList<List<Any>>()
            val listB = performanceSiList!!.map { it.addTag }.distinct()
            listB.indices.forEach { o ->
                outListB.add(o, performanceSiList!!.filter { it.addTag == listB[o] }.map { it.param2 })
            }
            val jsonA = gson.toJson(outListB)
            param = jsonA.replace("\\", "")
        } else if (!zheJList.isNullOrEmpty()) {
            setTitle("公路业绩")
            sourceId = zheJList!![0].source ?: ""
            val outListA = ArrayList<List<Any>>()
            val listA = zheJList!!.map { it.addTag }.distinct()
            listA.indices.forEach { o ->
                outListA.add(o, zheJList!!.filter { it.addTag == listA[o] }.map { it.getParam() })
            }
            val jsonA = gson.toJson(outListA)
            param = jsonA.replace("\\", "")
        } else if (!jiangXList.isNullOrEmpty()) {
            setTitle("公路业绩")
            sourceId = jiangXList!![0].source ?: ""
            val outListA = ArrayList<List<Any>>()
            val listA = jiangXList!!.map { it.addTag }.distinct()
            listA.indices.forEach { o ->
                outListA.add(o, jiangXList!!.filter { it.addTag == listA[o] }.map { it.getParam() })
            }
            val jsonA = gson.toJson(outListA)
            param = jsonA.replace("\\", "")
        } else if (!chongQList.isNullOrEmpty()) {
            setTitle("公路业绩")
            sourceId = chongQList!![0].source ?: ""
            val outListA = ArrayList<List<Any>>()
            val listA = chongQList!!.map { it.addTag }.distinct()
            listA.indices.forEach { o ->
                outListA.add(o, chongQList!!.filter { it.addTag == listA[o] }.map { it.getParam() })
            }
            val jsonA = gson.toJson(outListA)
            param = jsonA.replace("\\", "")
        } else if (!jiangSuList.isNullOrEmpty()) {
            setTitle("公路业绩")
            sourceId = jiangSuList!![0].source ?: ""
            // The Jiangsu and water branches group and serialize the whole entities rather than a
            // derived parameter.
            val outListA = ArrayList<List<JiangSuE>>()
            val listA = jiangSuList!!.map { it.addTag }.distinct()
            listA.indices.forEach { o ->
                outListA.add(o, jiangSuList!!.filter { it.addTag == listA[o] })
            }
            val jsonA = gson.toJson(outListA)
            param = jsonA.replace("\\", "")
        } else if (!waterList.isNullOrEmpty()) {
            setTitle("水利业绩")
            sourceId = waterList!![0].source ?: ""
            val outListA = ArrayList<List<ShuiLiE>>()
            val listA = waterList!!.map { it.addTag }.distinct()
            listA.indices.forEach { o ->
                outListA.add(o, waterList!!.filter { it.addTag == listA[o] })
            }
            val jsonA = gson.toJson(outListA)
            // Unlike the other branches, the water list JSON keeps its backslashes.
            param = jsonA
        } else if (!chongQList1.isNullOrEmpty()) {
            setTitle("公路业绩")
            sourceId = chongQList1!![0].source ?: ""
            val distinctList = ArrayList<ChongQingDesign>()
            // filterTo reads distinctList while filling it, so only the first item for each
            // addTag is kept and later duplicates are dropped.
            chongQList1!!.filterTo(distinctList) { item ->
                distinctList.firstOrNull { kept -> kept.addTag == item.addTag } == null
            }
            // Each kept item's content is passed through jsonToStr on a copy, so the items in the
            // intent list are not modified.
            val contentList = distinctList.map { item ->
                item.copy(content = jsonToStr(item.content))
            }
            // Wrapped in an outer list, so the JSON has the same list-of-lists shape as the
            // grouped branches, here with a single inner list.
            val json = gson.toJson(listOf(contentList))
            param = json.replace("\\", "")
        } else if (!performanceList1.isNullOrEmpty()) {
            setTitle("公路业绩")
            sourceId = performanceList1!![0].source ?: ""
            val distinctList = ArrayList<RoadNetDesign>()
            // Keeps the first item for each addTag, the same way as the branch above.
            performanceList1!!.filterTo(distinctList) { item ->
                distinctList.firstOrNull { kept -> kept.addTag == item.addTag } == null
            }
            val contentList = distinctList.map { item ->
                item.copy(content = jsonToStr(item.content))
            }
            val json = gson.toJson(listOf(contentList))
            param = json.replace("\\", "")
        } else {
            // With no usable list, the title is blank and param stays empty, but the page still
            // loads with companyId and companyName.
            setTitle("")
        }
    }

    override fun onRefresh() {
        // A refresh always restarts from the first page and clears any past-the-end value left by
        // onLoadMore.
        page = 1
        loadListData()
    }

    override fun onLoadMore() {

        // page is raised before the check; past the last page it is not rolled back. Example: with pageCount 3 and
        // page 3, page becomes 4 and setNoMore is shown; onRefresh resets page to 1.
        page++

        if (page <= pageCount) {
            loadListData()
        } else {
            recyclerView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        val item = adapter.data[position]
        // Items without an id do not react to clicks. A sourceId that is not a number opens the
        // detail as source NONE, the source the adapter shows such rows with.
        item.id?.let {

            RouterStart.startAchieveDetailActivity(
                this,
                sourceId.toIntOrNull() ?: EnumAchieveSource.NONE.source_id,
                it)

        }
    }

    override fun setAchievementList(data: DataListExt<List<GetAchievementE>>) {

        // Stored so that onLoadMore can stop once page exceeds it.
        pageCount = data.pageCount

        // Fills the total into the string resource and highlights the number's occurrences in the
        // text.
        tv_all_info.text = StringUtil.changeTextColorIndexAll(this,
            String.format(getString(R.string.news_all_find_performance_count), data.total.toString()),
            data.total.toString())

        // The adapter's source is only updated when sourceId is numeric; otherwise the adapter
        // keeps its current setting.
        sourceId.toIntOrNull()?.let { sourceId -> adapter.setSourceId(sourceId) }

        // The second argument is true when the returned page is null or empty.
        recyclerView.notifyData(data.list, data.list.isNullOrEmpty())
    }


    override fun loadListData() {

        // When mPresenter is null, no request is made and no callback follows. The page size is
        // fixed at 20, and the page number is sent as text.
        mPresenter?.getAchievementList(
            param,
            companyId,
            companyName,

            page.toString(),
            "20"
        )

    }

    override fun loadListError() {

        // Undoes the increment made by onLoadMore, so the next load-more asks for the failed page
        // again. Example: a failure on page 3 sets page back to 2. A failure on page 1 leaves it
        // at 1.
        if (page > 1) page--
        recyclerView.loadFail()
    }

    // Label for this screen, returned as a fixed string.
    override fun setUmPageName(): String = "竞争分析-业绩信息"
    override fun useStatusBarDarkFont(): Boolean = true
}
