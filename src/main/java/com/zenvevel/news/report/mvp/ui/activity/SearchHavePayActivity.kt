/*
 * Searches the user's purchased items by keyword and keeps a search history stored on the device.
 * Depending on the "type" extra, results are source-share entries in a vertical list or purchased
 * lectures in a two-column grid. Submitting a search or tapping a history chip sets mKeywords,
 * swaps the history panel for the result list and forces a refresh, which reaches loadListData.
 * The presenter replies through setQueryPurchasedLectureSuc or updateSourceShareData, which fill
 * the list and show an empty-state tip when nothing matched. page and pageCount are shared by
 * onRefresh, onLoadMore and those callbacks, and history is kept oldest first in listSearch but
 * shown newest first.
 */
package com.zenvevel.news.report.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.extension.or
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.report.di.component.DaggerSearchHavePayComponent
import com.zenvevel.news.report.di.module.SearchHavePayModule
import com.zenvevel.news.report.mvp.contract.SearchHavePayContract
import com.zenvevel.news.report.mvp.presenter.SearchHavePayPresenter
import com.zenvevel.news.report.mvp.ui.adapter.AdapterOrderReport
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceShareDetailActivity
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare3
import com.zenvevel.news.vip.mvp.ui.activity.FilePdfActivity
import com.zenvevel.news.vip.mvp.ui.activity.FilePreviewActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_activity_search_have_pay.*

import org.simple.eventbus.EventBus

class SearchHavePayActivity : IBaseActivity<SearchHavePayPresenter>(), SearchHavePayContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack, BaseQuickAdapter.OnItemClickListener,
    ViewTreeObserver.OnGlobalLayoutListener,
    RefreshRecyclerView.OnItemChildClickCallBack {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the view and injects the three
        // adapters, so they are only usable once inject(this) has run.
        DaggerSearchHavePayComponent
            .builder()
            .appComponent(appComponent)
            .searchHavePayModule(SearchHavePayModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout resource id rather than inflating a view.
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_search_have_pay

    @Inject
    lateinit var adapterOrderReport: AdapterOrderReport

    @Inject
    lateinit var adapterSearchHistory: AdapterSearchHistory

    @Inject
    lateinit var sourceShareAdapter: AdapterShare3

    /**
     * Read once from the intent in initData with a default of 0, so any value other than 1 takes
     * the lecture-grid branches here and in loadListData and onItemClick.
     */
    private var type = 0//1：资料分享  2：调研报告-已购课时

    /**
     * Current query shared by loadListData, the history update and the highlighted empty-state
     * tip.
     */
    private var mKeywords = ""
    /**
     * Ordered oldest to newest, with each keyword kept once; the adapter receives a reversed copy
     * so the latest search shows first.
     */
    private var listSearch: MutableList<String> = mutableListOf()

    /**
     * The history list and search listeners are set up before the result list is initialised, so a
     * stored history is visible before the first search.
     */
    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        initWidget()
        readSpHistory()
        initSearchListener()
        when (type) {
            1 -> listView.init(
                LinearLayoutManager(baseContext),
                sourceShareAdapter,
                this,
                this,
                false,
                this,
                emptyLayout = com.zenvevel.common.R.layout.default_empty_blank_layout
            )
            else -> {
                // Lecture results use a two-column grid that also registers this activity as the
                // child-click callback, which is how tvKeepReading taps reach onItemChildClick.
                listView.init(
                    GridLayoutManager(this, 2),
                    adapterOrderReport,
                    this,
                    this,
                    false,
                    this,
                    this,
                    com.zenvevel.common.R.layout.default_empty_blank_layout
                )
                // Splits one default_margin_m between the two columns. For a 16px margin, even
                // positions (left column) get left 0 and right 8, odd positions get left 8 and
                // right 0, leaving a 16px gap and no outer padding.
                listView.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        outRect.left = resources.getDimensionPixelSize(R.dimen.default_margin_m) / 2
                        outRect.right = resources.getDimensionPixelSize(R.dimen.default_margin_m) / 2
                        if (parent.getChildLayoutPosition(view) % 2 == 0) {
                            outRect.left = 0
                        } else {
                            outRect.right = 0
                        }
                    }
                })
            }
        }
    }

    /**
     * Lays out history chips left to right and wraps them onto new lines; item taps go to the
     * three-argument onItemClick.
     */
    private fun initWidget() {
        //历史搜索
        listHistory.setLayoutManager(FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        })
        adapterSearchHistory.setOnItemClickListener(this)
        listHistory.setAdapter(adapterSearchHistory)
    }

    /**
     * When nothing is stored the adapter and listSearch keep their current contents. A stored list
     * replaces listSearch and, when not empty, is shown reversed.
     */
    private fun readSpHistory() {
        val deviceData =
            DataHelper.getDeviceData<MutableList<String>>(this, "SearchPayReport")
        if (deviceData != null) {
            listSearch = deviceData
            if (deviceData.isNotEmpty()) {
                adapterSearchHistory.setNewData(listSearch.reversed())
            }
            addRvGlobal()
        }
    }

    /**
     * The height cap is only checked when there are at least two chips; one chip cannot exceed two
     * rows.
     */
    private fun addRvGlobal() {
        if (adapterSearchHistory.data.size > 1) {
            listHistory.viewTreeObserver.addOnGlobalLayoutListener(this)
        }
    }

    private fun initSearchListener() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Typing only toggles the clear icon. Clearing the field returns to the history view
            // and drops the lecture results.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text, even whitespace, shows the clear icon.
                if (s.toString().isNotEmpty()) {
                    ivClear.visibility = View.VISIBLE
                } else {
                    ivClear.visibility = View.GONE
                    layoutHistory.visibility = View.VISIBLE
                    listView.visibility = View.GONE
                    layoutEmpty.visibility = View.GONE
                    adapterOrderReport.setNewData(null)
                }
            }
        })
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes the search key even for a blank query, so the keyboard
                // stays and only the toast appears; other IME actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeywords = etSearch.text.toString().trim()
                    if (mKeywords.isBlank()) {
                        ToastUtil.show(this@SearchHavePayActivity, getString(R.string.search_please_input_keyword))
                        return true
                    }
                    toSearch()
                    adapterSearchHistory.notifyDataSetChanged()
                    return true
                }
                return false
            }
        })
    }

    /**
     * Handles taps from the cancel button, the clear-text icon and both clear-history controls,
     * switching on the view id.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnCancel -> {
                KeyBoardUtil.hideSoftInput(this, etSearch)
                finish()
            }
            R.id.ivClear -> {
                // The text-watcher's empty branch already resets the same views; these lines
                // repeat that reset.
                etSearch.setText("")
                layoutHistory.visibility = View.VISIBLE
                listView.visibility = View.GONE
                layoutEmpty.visibility = View.GONE
                adapterOrderReport.setNewData(null)
            }
            //清除历史记录
            R.id.tvClearHistory -> {
                DialogUtil.showAskDialog(this, getString(R.string.news_clear_search_history),
                    object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            clearSpHistory()
                            listSearch.clear()
                            adapterSearchHistory.setNewData(listSearch)
                        }
                    })
            }
            R.id.ivClearHistory -> {
                DialogUtil.showAskDialog(this, getString(R.string.news_clear_search_history),
                    object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            clearSpHistory()
                            listSearch.clear()
                            adapterSearchHistory.setNewData(listSearch)
                        }
                    })
            }
        }
    }

    private fun clearSpHistory() {
        DataHelper.removeSF(this, "SearchPayReport")
    }

    /**
     * The result list is made visible before forceRefresh, and the keyword is saved to history
     * before the keyboard is hidden.
     */
    private fun toSearch() {
        layoutHistory.visibility = View.GONE
        layoutEmpty.visibility = View.GONE
        listView.visibility = View.VISIBLE
        listView.forceRefresh()
        updateSpHistory()
        KeyBoardUtil.hideSoftInput(this, etSearch)
    }

    /**
     * The stored list is re-read after saving, which also re-arms the two-row height check when
     * the history now holds more than one keyword.
     */
    private fun updateSpHistory() {
        addSearchList(mKeywords)
        adapterSearchHistory.setNewData(listSearch.reversed())
        readSpHistory()
    }

    /**
     * Removes every earlier copy of the keyword before appending it, so a repeated search moves to
     * the newest slot. For example, ["a","b"] plus "a" becomes ["b","a"] and is shown as a, b.
     */
    private fun addSearchList(kw: String) {
        if (kw.isBlank())
            return
        mKeywords = kw
        val iterator = listSearch.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == kw)
                iterator.remove()
        }
        listSearch.add(kw)
        DataHelper.saveDeviceData(this, "SearchPayReport", listSearch)
    }

    /**
     * The listener is removed first so the cap runs once per registration. With chips 40px high
     * and a 16px margin, maxHeight is 2*40+2*16 = 112, so a history measured at 160px is clipped
     * to 112px, while one measured at 100px keeps its height.
     */
    override fun onGlobalLayout() {
        listHistory.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val mLayoutParams = listHistory.layoutParams
        if (adapterSearchHistory.data.size == 0) {
            mLayoutParams.height = 0
            listHistory.layoutParams = mLayoutParams
        }
        if (adapterSearchHistory.data.size > 1 && listHistory.getChildAt(0) != null) {
            val childAt = listHistory.getChildAt(0)
            val childHeight = childAt!!.measuredHeight
            val listHeight = listHistory.measuredHeight
            val maxHeight: Int =
                2 * childHeight + 2 * resources.getDimensionPixelSize(R.dimen.default_margin_m)
            if (listHeight > maxHeight) {
                mLayoutParams.height = maxHeight
            }
            listHistory.layoutParams = mLayoutParams
        }
    }

    /**
     * Type 1 sends the keyword as the title filter with a page size of 20; other types pass only
     * page and keyword to the presenter.
     */
    override fun loadListData() {
        when (type) {
            1 -> mPresenter?.getSourceShare(
                QueryVipContributePriceR(
                    title = mKeywords,page = page, page_size = 20
                )
            )
            else -> mPresenter?.queryPurchasedLecture(page,mKeywords)
        }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    /**
     * pageCount is updated before notifyData so the next onLoadMore compares against the new
     * total.
     */
    override fun setQueryPurchasedLectureSuc(netListExt: NetListExt<QueryPurchasedLectureE>) {
        pageCount = netListExt.total_pages
        if (netListExt.result.isEmpty()) {
            // The tip colours the characters from offset 8 to 8 plus the keyword length; for
            // keyword "abc" that is 8 to 11 of the formatted string.
            val s=String.format(getString(com.zenvevel.common.R.string.default_no_search), mKeywords)
            tvTip.text = StringUtil.changeFontColor(
                this,s, com.zenvevel.common.R.color.color_main_pink,
                8,
                mKeywords.length + 8
            )
            layoutEmpty.visibility = View.VISIBLE
        }
        // The second argument is true only when this page returned no rows.
        listView.notifyData(netListExt.result, netListExt.result.isNullOrEmpty())
    }
    /**
     * Paging is zero-based: a refresh always restarts at page 0.
     */
    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * page is incremented before the check. With pageCount 3, pages 0, 1 and 2 are requested, and
     * the attempt that raises page to 3 calls setNoMore instead of loading.
     */
    override fun onLoadMore() {
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    /**
     * Clicks on result rows open the source-share detail by contribute_id for type 1, or the
     * report detail by article_id otherwise.
     */
    override fun onItemClick(position: Int) {
        when (type) {
            1 -> {
                var data = sourceShareAdapter.data[position] as QueryVipContributePrice
                launchActivity(
                    Intent(this, SourceShareDetailActivity::class.java).putExtra(
                        "id", data.contribute_id
                    )
                )
            }
            else -> {
                val e = adapterOrderReport.data[position]
                launchActivity(ResearchReportDetailActivity.newsIntent(this,e.article_id))
            }
        }
    }

    /**
     * Clicks on history chips fill the field with the keyword, put the cursor at its end and
     * search again, which also moves the keyword to the newest history slot.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        mKeywords = adapterSearchHistory.data[position]
        etSearch.setText(mKeywords)
        etSearch.setSelection(mKeywords.length)
        toSearch()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onItemChildClick(position: Int, clickId: Int) {
        when (clickId) {
            R.id.tvKeepReading -> {
                val item =
                    adapterOrderReport.data.getOrNull(position) ?: return
                // Only the first appendix file is passed, or null when there are none.
                PurchasedReportAction.perform(this, item.appendix_files?.firstOrNull(), item.title)
            }
        }
    }

    /**
     * Does nothing for a null or blank url. The event is posted before launching, urls ending in
     * ".pdf" open the PDF viewer with a fallback title, and any other url goes to the generic
     * preview.
     */
    private fun previewFile(url: String?, title: String? = null) {
        url ?: return
        if (url.isBlank()) return
        EventBus.getDefault().post(1, "source_share_preview")
        if (url.endsWith(".pdf")) {
            launchActivity(FilePdfActivity.newIntent(this, url, title.or("文件预览")))
        } else {
            launchActivity(FilePreviewActivity.newIntent(url, title))
        }
    }

    override fun updateSourceShareData(data: NetListExt<QueryVipContributePrice>) {
        // Unlike the lecture callback, pageCount is set after the empty check; the order has no
        // effect on the tip.
        if (data.result.isEmpty()) {
            val s=String.format(getString(com.zenvevel.common.R.string.default_no_search), mKeywords)
            tvTip.text = StringUtil.changeFontColor(
                this,s, com.zenvevel.common.R.color.color_main_pink,
                8,
                mKeywords.length + 8
            )
            layoutEmpty.visibility = View.VISIBLE
        }
        pageCount = data.total_pages
        // The second argument is true when fewer than the 20 requested rows came back, so a short
        // page counts as the last.
        listView.notifyData(data.result, data.result.size < 20)
    }

    override fun useNewAnimation() = true

    override fun useStatusBarDarkFont() = true

}
