/*
 * Searches research reports by keyword and keeps a per-device search history. Typing toggles the
 * clear icon, and emptying the box restores the history panel. The IME search action or a tap on a
 * history chip sets mKeywords and calls toSearch, which switches to the results list, refreshes it
 * and records the keyword. Result pages arrive in setQueryDefineLectureSuc, which stores the page
 * count used by onLoadMore. History is saved under the "SearchReport" key oldest first and shown
 * newest first, and onGlobalLayout caps its panel at two rows.
 */
package com.zenvevel.news.report.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic
import com.zenvevel.news.report.di.component.DaggerSearchReportComponent
import com.zenvevel.news.report.di.module.SearchReportModule
import com.zenvevel.news.report.mvp.contract.SearchReportContract
import com.zenvevel.news.report.mvp.presenter.SearchReportPresenter
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_search_report.*

import javax.inject.Inject

class SearchReportActivity : IBaseActivity<SearchReportPresenter>(), SearchReportContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, BaseQuickAdapter.OnItemClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    @Inject
    lateinit var adapterIndustryTopic: AdapterIndustryTopic

    @Inject
    lateinit var adapterSearchHistory: AdapterSearchHistory

    /**
     * Current keyword: loadListData sends it to the presenter and the empty-result tip highlights
     * it; the IME action, history taps and addSearchList set it.
     */
    private var mKeywords = ""
    /**
     * Keywords in oldest-first order; the adapter always receives a reversed copy, so the newest
     * keyword shows first.
     */
    private var listSearch = mutableListOf<String>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchReportComponent
                .builder()
                .appComponent(appComponent)
                .searchReportModule(SearchReportModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_search_report
    }

    /**
     * initWidget must attach the history adapter before readSpHistory fills it; listView.init then
     * routes refresh, load-more and item clicks back to this activity.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initWidget()
        readSpHistory()
        initSearchListener()

        listView.init(LinearLayoutManager(this), adapterIndustryTopic, this, this, false, this, emptyLayout = com.zenvevel.common.R.layout.default_empty_blank_layout)
    }

    /**
     * The flexbox layout wraps history chips left to right onto as many rows as they need.
     */
    private fun initWidget() {
        val flexLayoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        listHistory.layoutManager = flexLayoutManager
        adapterSearchHistory.onItemClickListener = this
        listHistory.adapter = adapterSearchHistory
    }

    private fun initSearchListener() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // A non-empty box only shows the clear icon and leaves old results in place; an empty
            // box drops the results and brings back the history panel.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                if (text.isNotEmpty()) {
                    ivClear.visibility = View.VISIBLE
                } else {
                    ivClear.visibility = View.GONE
                    layoutHistory.visibility = View.VISIBLE
                    listView.visibility = View.GONE
                    layoutEmpty.visibility = View.GONE
                    adapterIndustryTopic.setNewData(null)
                }
            }
        })
        // Returns true only for the search action, which consumes it; other IME actions go on to
        // default handling.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    mKeywords = etSearch.text.toString().trim()
                    // Trimming first means whitespace-only input gets the toast and starts no
                    // search.
                    if (mKeywords.isBlank()) {
                        ToastUtil.show(this, getString(com.zenvevel.news.R.string.search_please_input_keyword))
                    } else {
                        toSearch()
                        adapterSearchHistory.notifyDataSetChanged()
                    }
                    true
                }
                else -> false
            }
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnCancel -> {
                KeyBoardUtil.hideSoftInput(this, etSearch)
                finish()
            }
            R.id.ivClear -> {
                etSearch.setText("")

                layoutHistory.visibility = View.VISIBLE
                listView.visibility = View.GONE
                layoutEmpty.visibility = View.GONE
                adapterIndustryTopic.setNewData(null)
            }
            // History is wiped only after the dialog is confirmed: stored data first, then the
            // in-memory list, then the adapter.
            R.id.tvClearHistory, R.id.ivClearHistory -> {
                val title = getString(com.zenvevel.news.R.string.news_clear_search_history)
                DialogUtil.showAskDialog(this, title, object : DialogUtil.ConfirmListener {

                    override fun onConfirm() {
                        clearSpHistory()
                        listSearch.clear()
                        adapterSearchHistory.setNewData(listSearch)
                    }

                })
            }
        }
    }

    /**
     * Shows results before the refresh and records history after it, then hides the keyboard.
     */
    private fun toSearch() {
        layoutHistory.visibility = View.GONE
        listView.visibility = View.VISIBLE

        listView.forceRefresh()

        updateSpHistory()
        KeyBoardUtil.hideSoftInput(this, etSearch)
    }

    /**
     * After the adapter is updated, rereading storage replaces listSearch with the saved list and
     * may register the layout listener that caps the panel height.
     */
    private fun updateSpHistory() {
        addSearchList(mKeywords)
        adapterSearchHistory.setNewData(listSearch.reversed())
        readSpHistory()
    }

    /**
     * A null result means nothing is stored, so listSearch and the adapter keep their current
     * contents.
     */
    private fun readSpHistory() {
        val list: List<String>? = DataHelper.getDeviceData(this, "SearchReport")

        if (list != null) {
            this.listSearch = list as MutableList<String>
            // An empty stored list leaves the adapter's data unchanged.
            if (list.isNotEmpty()) {
                adapterSearchHistory.setNewData(listSearch.reversed())
            }

            addRvGlobal()
        }
    }

    private fun clearSpHistory() {
        DataHelper.removeSF(this, "SearchReport")
    }

    /**
     * Blank keywords are ignored. Example: [a, b, c] plus "a" becomes [b, c, a] and is saved, so
     * the adapter shows a, c, b.
     */
    private fun addSearchList(kw: String) {
        if (kw.isBlank()) return
        this.mKeywords = kw
        // Drop earlier occurrences so the keyword moves to the most recent position
        val iterator = listSearch.iterator()
        while (iterator.hasNext()) {
            val keyword = iterator.next()
            if (keyword == kw) {
                iterator.remove()
            }
        }
        listSearch.add(kw)
        DataHelper.saveDeviceData(this, "SearchReport", listSearch)
    }

    /**
     * The listener is registered only when there are at least two history items, and
     * onGlobalLayout removes it, so each registration yields one measurement.
     */
    private fun addRvGlobal() {
        if (adapterSearchHistory.data.size > 1) {
            listHistory.viewTreeObserver.addOnGlobalLayoutListener(this)
        }
    }

    /**
     * Runs after layout so child and list heights are measured. Example: item height 40 and margin
     * 10 give a cap of 40*2+10*2 = 100; a list measured at 150 shrinks to 100, while one at 90
     * keeps its height.
     */
    override fun onGlobalLayout() {
        listHistory.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val params = listHistory.layoutParams
        // An empty history collapses the panel to zero height.
        if (adapterSearchHistory.data.isEmpty()) {
            params.height = 0
            listHistory.layoutParams = params
        }
        // Limit the history list to at most two rows of items
        if (adapterSearchHistory.data.size > 1 && listHistory.getChildAt(0) != null) {
            val itemHeight = listHistory.getChildAt(0)!!.measuredHeight
            val rvHeight = listHistory.measuredHeight
            val height = itemHeight * 2 + resources.getDimensionPixelSize(R.dimen.default_margin_m) * 2
            if (rvHeight > height) {
                params.height = height
            }
            listHistory.layoutParams = params
        }
    }

    /**
     * Sends only the keyword; the page state is kept through setPage and getPage.
     */
    override fun loadListData() {
        mPresenter?.queryDefineLecture(mKeywords)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    /**
     * A refresh always restarts from page 0.
     */
    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    /**
     * Pages are zero-based and the page is incremented before the check. With 3 pages, pages 1 and
     * 2 load, and the next call reaches 3 and marks the list as having no more.
     */
    override fun onLoadMore() {
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    /**
     * A tap on a result opens its detail screen by article_id.
     */
    override fun onItemClick(position: Int) {
        val e = adapterIndustryTopic.data[position] as QueryDefineLectureE
        launchActivity(ResearchReportDetailActivity.newsIntent(this, e.article_id))
    }

    /**
     * A tap on a history chip fills the box with the keyword and puts the cursor at its end.
     * toSearch then moves the keyword to the newest history slot.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        mKeywords = adapterSearchHistory.data[position] as String
        etSearch.setText(mKeywords)
        etSearch.setSelection(mKeywords.length)

        toSearch()
    }

    /**
     * total_pages sets the limit that onLoadMore checks.
     */
    override fun setQueryDefineLectureSuc(t: NetListExt<QueryDefineLectureE>) {
        setPageCount(t.total_pages)

        // The no-result tip is shown only when the first page is empty; an empty later page just
        // hides it.
        if (t.result.isEmpty() && getPage() == 0) {
            val text = String.format(getString(com.zenvevel.common.R.string.default_no_search), mKeywords)
            // The highlight spans from index 8 to 8 plus the keyword length. For "AI" that is
            // characters 8 to 10 of the formatted text, so the format string must place the
            // keyword at offset 8.
            tvTip.text = StringUtil.changeFontColor(this, text, com.zenvevel.common.R.color.color_main_pink, 8, 8 + mKeywords.length)
            layoutEmpty.visibility = View.VISIBLE
        } else {
            layoutEmpty.visibility = View.GONE
        }
        listView.notifyData(t.result)
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun useNewAnimation(): Boolean {
        return true
    }

}
