/*
 * Wraps a RecyclerView in a SmartRefreshLayout to give pull-to-refresh plus paging in one of two
 * modes: the layout's own footer load-more, or inline pagination through the BaseQuickAdapter
 * load-more row, switched on by useInlinePagination before init. init wires the header, layout
 * manager, adapter and callbacks, and can start a first refresh. Results then come back through
 * notifyData, setNoMore, showRetryableLoadError or loadFail, which use isRefreshing and
 * inlinePaginationInFlight to choose between replacing the list and appending a page, then finish
 * the matching refresh, footer or adapter state. The scroll listener and spinner override start
 * footer loading before the list end and keep the loading footer fully shown.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StringUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlin.math.max

/**
 * Description: <下拉刷新、分页加载组件>
 */
class RefreshRecyclerView(context: Context, attrs: AttributeSet?) : SmartRefreshLayout(context, attrs) {

    /**
     * Added in init as the first child, filling the layout, so it is the scrolling content under
     * the header and footer.
     */
    val mRecyclerView = RecyclerView(context)//RecyclerView对象
    /**
     * Kept only when init receives a refresh callback; finishInlinePagination re-enables refresh
     * only if it is set.
     */
    private var onRefreshCallBack: OnRefreshCallBack? = null//刷新事件回调
    /**
     * Default tag for notifyData and the only tag setNewDataSelf uses to pick the empty-view
     * message.
     */
    private var emptyTag = ""//空布局标签
    /**
     * Never 0 after init, which replaces 0 with the default empty layout.
     */
    private var emptyLayout = 0//空布局的layout_id
    /**
     * True only when init received a load-more callback; the scroll listener needs it before it
     * starts footer loading early.
     */
    private var paginationPrefetchEnabled = false
    /**
     * Only useInlinePagination sets this, and only to true; init and every result method branch on
     * it.
     */
    private var inlinePagination = false
    /**
     * True from the adapter's load-more request until finishInlinePagination, so result methods
     * treat the next result as a page to append, not as a refresh.
     */
    private var inlinePaginationInFlight = false

    init {
        addView(
            mRecyclerView,
            0,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        // A finish duration of 0 lets the footer close at once after finishLoadMore, with no
        // pause.
        setRefreshFooter(
            ClassicsFooter(context)
                .setFinishDuration(0)
        )
        // The content stays touchable while a refresh or load runs, and can scroll once loading
        // ends.
        setEnableFooterFollowWhenNoMoreData(false)
        setDisableContentWhenRefresh(false)
        setDisableContentWhenLoading(false)
        setEnableScrollContentWhenLoaded(true)

        // Drives early footer loading in footer mode; inline mode is handled by the adapter's own
        // preload.
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The adapter load-more row handles paging in inline mode, so this listener must
                // not start footer loading as well.
                if (inlinePagination) return
                // Only react to upward scrolling while the list is visible
                if (dy > 0 && isShown) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager !is LinearLayoutManager) return
                    // Without an adapter there is no data to measure, so nothing is started.
                    val adapter = getAdappter<Any>() ?: return
                    // Prefetch is off when init had no load-more callback, when footer loading is
                    // disabled, or after a no-more-data result.
                    val loadMoreEnabled = paginationPrefetchEnabled &&
                        mEnableLoadMore &&
                        !mFooterNoMoreData
                    // Requiring state None keeps a second load from starting while a refresh or
                    // load is already running.
                    val loadMoreIdle = mState == RefreshState.None
                    if (
                        shouldPrefetchPagination(
                            enabled = loadMoreEnabled,
                            idle = loadMoreIdle,
                            hasData = adapter.data.isNotEmpty(),
                            firstVisible = layoutManager.findFirstVisibleItemPosition(),
                            lastVisible = layoutManager.findLastVisibleItemPosition(),
                            totalCount = layoutManager.itemCount
                        )
                    ) {
                        // Start loading the next page before the end of the list is reached
                        setStateDirectLoading(true)
                    }
                    // If a load runs and the list can't scroll further down, the footer is pulled
                    // fully into view so the progress shows.
                    if (isLoading && !recyclerView.canScrollVertically(1)) {
                        revealPendingPagination()
                    }
                }
            }
        })
    }

    fun isRefreshEnabled(): Boolean {
        return mEnableRefresh
    }

    /**
     * Before each measure, makes the footer at least tall enough for its title or progress plus
     * padding. Example at density 2: base is 120px; with text 40, progress 20 and padding 40 that
     * gives 80, so 120 is used.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val footer = refreshFooter?.view as? ClassicsFooter
        val textView = footer?.findViewById<TextView>(R.id.srl_classics_title)
        if (footer != null && textView != null) {
            val fontMetrics = textView.paint.fontMetricsInt
            val progress = footer.findViewById<View>(R.id.srl_classics_progress)
            // Negative layout heights such as MATCH_PARENT or WRAP_CONTENT count as 0.
            val progressHeight = progress?.layoutParams?.height?.coerceAtLeast(0) ?: 0
            val minHeight = paginationFooterHeight(
                base = (60f * resources.displayMetrics.density + 0.5f).toInt(),
                textHeight = fontMetrics.bottom - fontMetrics.top,
                progressHeight = progressHeight,
                paddingVertical = footer.paddingTop + footer.paddingBottom
            )
            // Writes happen only when the value changed, so repeated measures don't reset the same
            // height.
            if (footer.minimumHeight != minHeight) {
                footer.minimumHeight = minHeight
            }
            if (mFooterHeight != minHeight) {
                setFooterHeightPx(minHeight)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Larger of the fixed base and the taller of text or progress plus vertical padding.
     */
    private fun paginationFooterHeight(
        base: Int,
        textHeight: Int,
        progressHeight: Int,
        paddingVertical: Int
    ): Int {
        return max(base, max(textHeight, progressHeight) + paddingVertical)
    }

    /**
     * A negative spinner means the content is pushed up to show the footer. During a load, an
     * upward drag that leaves the footer partly visible is snapped to the full footer height.
     * Example: footer 120, previous -30, requested -50 gives a reveal of -120 and a delta of -70.
     */
    override fun moveSpinnerInfinitely(spinner: Float) {
        // With inline pagination the content is never dragged upwards.
        if (inlinePagination && spinner < 0) {
            super.moveSpinnerInfinitely(0f)
            return
        }
        val previousSpinner = mSpinner
        super.moveSpinnerInfinitely(spinner)
        val revealOffset = loadingFooterRevealOffset(
            loading = isLoading && refreshFooter != null,
            enabled = mEnableLoadMore && !mFooterNoMoreData,
            spinner = spinner,
            previousSpinner = previousSpinner,
            currentSpinner = mSpinner,
            footerHeight = mFooterHeight
        ) ?: return
        // The touch baseline and any nested unconsumed distance move by the same delta as the
        // spinner set directly through mKernel, keeping them in step.
        val delta = revealOffset - mSpinner
        mTouchSpinner += delta
        if (mNestedInProgress) {
            mTotalUnconsumed += delta
        }
        mKernel.moveSpinner(revealOffset, false)
    }

    /**
     * Returns -footerHeight only while loading with load-more on, for a finite negative spinner
     * that moves further up than before while the footer is not yet fully shown; otherwise null,
     * and the normal move stands.
     */
    private fun loadingFooterRevealOffset(
        loading: Boolean,
        enabled: Boolean,
        spinner: Float,
        previousSpinner: Int,
        currentSpinner: Int,
        footerHeight: Int
    ): Int? {
        if (
            !loading ||
            !enabled ||
            footerHeight <= 0 ||
            spinner.isInfinite() ||
            spinner.isNaN() ||
            spinner >= 0 ||
            spinner >= previousSpinner ||
            currentSpinner <= -footerHeight
        ) {
            return null
        }
        return -footerHeight
    }

    /**
     * Prefetch triggers when the items left below the last visible one fit in a window of at least
     * 3, or one screenful. Example: first 10, last 19, total 30 leaves 10, window 10, so true;
     * with total 40, 20 remain, so false.
     */
    private fun shouldPrefetchPagination(
        enabled: Boolean,
        idle: Boolean,
        hasData: Boolean,
        firstVisible: Int,
        lastVisible: Int,
        totalCount: Int
    ): Boolean {
        if (
            !enabled ||
            !idle ||
            !hasData ||
            firstVisible < 0 ||
            lastVisible < firstVisible ||
            totalCount <= 0 ||
            lastVisible >= totalCount
        ) {
            return false
        }

        val remainingItems = totalCount - lastVisible - 1
        val preloadWindow = max(3, lastVisible - firstVisible + 1)
        return remainingItems <= preloadWindow
    }

    /**
     * Skipped when not loading, when the header is pulled (positive spinner), or when the footer
     * is already fully shown.
     */
    private fun revealPendingPagination() {
        if (!isLoading || mSpinner > 0 || mSpinner <= -mFooterHeight || mFooterHeight <= 0) {
            return
        }
        val revealOffset = -mFooterHeight
        val delta = revealOffset - mSpinner
        mTouchSpinner += delta
        if (mNestedInProgress) {
            mTotalUnconsumed += delta
        }
        mKernel.moveSpinner(revealOffset, false)
    }

    /**
     * Pulls a shown footer back to 0 and keeps the touch baselines in step, then calls
     * finishLoadMore with no delay.
     */
    private fun finishPaginationNow(
        success: Boolean,
        noMoreData: Boolean = false
    ) {
        if (isLoading && mSpinner < 0) {
            val delta = -mSpinner
            mTouchSpinner += delta
            if (mNestedInProgress) {
                mTotalUnconsumed += delta
            }
            mKernel.moveSpinner(0, false)
        }
        finishLoadMore(0, success, noMoreData)
    }

    /**
     * Must run before init, since init's header and load-more setup read inlinePagination. Item
     * animations, footer loading and overscroll drag are switched off.
     */
    fun useInlinePagination() {
        inlinePagination = true
        mRecyclerView.itemAnimator = null
        setEnableLoadMore(false)
        setEnableOverScrollDrag(false)
    }

    /**
     * Does nothing, and leaves the in-flight flag set, when there is no adapter. Failure wins over
     * no-more-data, which wins over a normal complete. Refresh comes back only if a refresh
     * callback exists, undoing the disable done when the page request started.
     */
    private fun finishInlinePagination(
        noMoreData: Boolean,
        failed: Boolean = false
    ) {
        val adapter = getAdappter<Any>() ?: return
        inlinePaginationInFlight = false
        when {
            failed -> adapter.loadMoreFail()
            noMoreData -> adapter.loadMoreEnd(true)
            else -> adapter.loadMoreComplete()
        }
        setEnableRefresh(onRefreshCallBack != null)
    }

    /*Setting*/
    //header组件
    fun setHeaderView(refreshHeader: RefreshHeader) {
        this.setRefreshHeader(refreshHeader)
    }

    /**
     * Read-only access to the content list.
     */
    val recyclerView: RecyclerView
        get() = mRecyclerView

    //LayoutManager
    private fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        mRecyclerView.layoutManager = layoutManager
    }

    //Adapter
    private fun <T> setAdapter(adapter: BaseQuickAdapter<T, BaseViewHolder>) {
        mRecyclerView.adapter = adapter
    }

    /**
     * The cast is unchecked for T; an adapter that is not a BaseQuickAdapter throws
     * ClassCastException here.
     */
    fun <T> getAdappter(): BaseQuickAdapter<T, BaseViewHolder>? {
        return if (mRecyclerView.adapter == null) {
            null
        } else {
            mRecyclerView.adapter as BaseQuickAdapter<T, BaseViewHolder>?
        }
    }

    /**
     * Ignored while a refresh runs. Scrolls to the top, then starts the refresh at once in inline
     * mode or after 200 ms otherwise.
     */
    fun forceRefresh() {
        if (!isRefreshing) {
            mRecyclerView.scrollToPosition(0)
            if (inlinePagination) {
                autoRefresh(0)
            } else {
                autoRefresh(200)
            }
        }
    }

    /**
     * 加载列表
     */
    fun <T, B : BaseQuickAdapter<T, BaseViewHolder>> init(
        layoutManager: RecyclerView.LayoutManager,
        adapter: B,
        refreshCallBack: OnRefreshCallBack? = null,
        onLoadMoreCallBack: OnLoadMoreCallBack? = null,
        forceRefresh: Boolean = true,
        onItemClickCallBack: OnItemClickCallBack? = null,
        onItemChildClick: OnItemChildClickCallBack? = null,
        emptyLayout: Int = R.layout.default_empty_layout,
        emptyTag: String = "",
        refreshHeader: RefreshHeader? = GifRefreshHeaderView(context)
    ) {
        // Kotlin delegation forwards every other RefreshHeader call to header unchanged; only
        // onFinish is overridden.
        refreshHeader?.let { header ->
            if (inlinePagination) {
                setHeaderView(object : RefreshHeader by header {
                    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
                        // Finish without any delay before the header moves back
                        header.onFinish(layout, success)
                        return 0
                    }
                })
            } else {
                setHeaderView(header)
            }
        }
        setLayoutManager(layoutManager)
        setAdapter(adapter)
        mRecyclerView.overScrollMode = OVER_SCROLL_NEVER//取消水波纹效果
        this.emptyTag = emptyTag
        // 0 falls back to the default layout, so later inflation always has a valid id.
        this.emptyLayout = if (emptyLayout == 0) R.layout.default_empty_layout else emptyLayout
        if (refreshCallBack != null) {//下拉刷新
            this.onRefreshCallBack = refreshCallBack
            setEnableRefresh(true)
            setOnRefreshListener { refreshCallBack.onRefresh() }
        } else {
            setEnableRefresh(false)
        }
        paginationPrefetchEnabled = onLoadMoreCallBack != null
        // The footer stays off; the adapter shows InlinePaginationView as its load-more row and
        // asks for the next page when 3 items remain.
        if (inlinePagination && onLoadMoreCallBack != null) {
            setEnableLoadMore(false)
            adapter.setLoadMoreView(InlinePaginationView())
            adapter.setPreLoadNumber(3)
            adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                // A running refresh delivers the first page; its new data resets the load-more row.
                if (isRefreshing) return@RequestLoadMoreListener
                // Marks the next notifyData result as an appended page, not a refresh.
                inlinePaginationInFlight = true
                // No pull-to-refresh while the next page is loading
                setEnableRefresh(false)
                onLoadMoreCallBack.onLoadMore()
            }, mRecyclerView)
        } else if (onLoadMoreCallBack != null) {//上拉加载更多
            setEnableLoadMore(true)
            setOnLoadMoreListener { onLoadMoreCallBack.onLoadMore() }
        } else {
            setEnableLoadMore(false)
        }
        if (onItemClickCallBack != null) {//设置列表的点击事件
            adapter.setOnItemClickListener { _, _, i -> onItemClickCallBack.onItemClick(i) }
        }
        if (onItemChildClick != null) {
            adapter.setOnItemChildClickListener { _, v, position ->
                onItemChildClick.onItemChildClick(
                    position,
                    v.id
                )
            }
        }
        // forceRefresh scrolls to the top and starts the first load through the refresh callback.
        if (forceRefresh)
            forceRefresh()
    }

    /**
     * Replaces the data directly, with no change to refresh or paging state.
     */
    fun <T> setNewData(data: List<T>?) {
        getAdappter<T>()?.setNewData(data)
    }

    /**
     * Only acts on a BaseAdapter that has no empty view yet.
     */
    fun setEmptyLayout() {
        val adapter = mRecyclerView.adapter as? BaseAdapter<*>
        if(adapter?.emptyView == null){
            adapter?.setEmptyView(emptyLayout, mRecyclerView)
        }
    }

    /**
     * Main result entry: replaces the list during a refresh and appends otherwise. A null list
     * means no more data. keywords only matter for the "no_search" tag.
     */
    fun notifyData(
        data: List<Any?>?,
        noMoreData: Boolean = false,
        keywords: String = "",
        emptyTag: String = this.emptyTag
    ) {
        getAdappter<Any?>()?.let { adapter ->
            val emptyView = LayoutInflater.from(mRecyclerView.context).inflate(emptyLayout, mRecyclerView, false)
            val textView = emptyView.findViewById<TextView>(R.id.tvTip)
            StringUtil.setTextGravity(textView)
            // Tags not listed keep the layout's own text.
            when (emptyTag) {
                "load_list_error" -> textView.text = "加载失败，请下拉刷新重试"
                "no_news" -> textView.setText(R.string.default_no_news)
                "no_fans" -> textView.setText(R.string.default_no_fans)
                "no_collect_article" -> textView.setText(R.string.default_no_collect_article)
                "no_collect_video" -> textView.setText(R.string.default_no_collect_video)
                "no_attention" -> textView.setText(R.string.default_no_attention)
                "no_corporate_intelligence" -> textView.setText(R.string.no_corporate_intelligence)
                "no_order" -> textView.setText(R.string.default_no_order)
                "no_search" -> {
                    if (keywords.isBlank()) {
                        textView.text = "暂无数据"
                    } else {
                        // The keyword is coloured from offset 8 for its length; for "abc" that is
                        // offsets 8 to 11 of the formatted text.
                        val text = String.format(
                            context.getString(R.string.default_no_search),
                            keywords
                        )
                        textView.text = StringUtil.changeFontColor(
                            context,
                            text,
                            R.color.color_main_pink,
                            8,
                            8 + keywords.length
                        )
                    }
                }
                "" -> textView.setText(R.string.default_no_data)
                "no_comment" -> textView.setText(R.string.no_comment_tip)
                "no_browse" -> textView.setText(R.string.default_no_browse)
                "no_recordass" -> textView.setText(R.string.no_company_record_info)
                "no_project_sublist" -> textView.setText(R.string.no_project_sublist)
                "no_collect_zid" -> textView.text = "快去收藏自己喜欢的数据吧！"
                "no_collect_report" -> textView.setText(R.string.default_no_collect_report)
                "no_recommend" -> textView.setText(R.string.default_no_recommend)
                "no_publish" -> textView.setText(R.string.default_no_publish)
            }
            adapter.setEmptyView(emptyView)
            // Locks this view, the same lock setNewDataSelf uses for its data change.
            synchronized(this) {
                // A refresh that began while an inline page was loading still counts as a page
                // result.
                val shouldReplacePage = inlinePagination && inlinePaginationInFlight
                if (replaceFirstPage(
                        refreshing = isRefreshing,
                        loadingNext = shouldReplacePage
                    )
                ) {
                    // A null result on refresh empties the list and marks it as having no more
                    // data.
                    if (data == null) {
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        finishRefreshWithNoMoreData()
                    } else {
                        adapter.setNewData(data)
                        when {
                            noMoreData -> finishRefreshWithNoMoreData()
                            // Inline mode finishes the refresh with no delay, matching its
                            // zero-delay header.
                            inlinePagination -> finishRefresh(0, true, false)
                            else -> finishRefresh(true)
                        }
                    }
                } else if (inlinePagination) {
                    // Inline append: a null list adds nothing and ends paging.
                    if (data != null) {
                        adapter.addData(data)
                    }
                    finishInlinePagination(
                        noMoreData = noMoreData || data == null,
                        failed = false
                    )
                } else if (data == null) { //没有更多数据
                    // Footer mode with a null page: the load finishes successfully and the footer
                    // shows no more data.
                    finishPaginationNow(true, true)
                } else {
                    adapter.addData(data)
                    // The adapter's own load-more state is completed alongside the layout footer.
                    adapter.loadMoreComplete()
                    if (noMoreData) {
                        finishPaginationNow(true, true)
                    } else {
                        finishPaginationNow(true)
                    }
                }
                // Also ends the adapter row after an inline refresh that reported no more data.
                if (inlinePagination && !shouldReplacePage && noMoreData) {
                    adapter.loadMoreEnd(true)
                }
            }
        }
    }

    /**
     * Same empty view as notifyData, using only the stored tag and without keyword text, but the
     * refresh and paging state is left alone.
     */
    fun <T> setNewDataSelf(data: List<T>?) {
        getAdappter<T>()?.let { adapter ->
            val emptyView = LayoutInflater.from(mRecyclerView.context).inflate(emptyLayout, mRecyclerView, false)
            val textView = emptyView.findViewById<TextView>(R.id.tvTip)
            StringUtil.setTextGravity(textView)
            when (emptyTag) {
                "load_list_error" -> textView.text = "加载失败，请下拉刷新重试"
                "no_news" -> textView.setText(R.string.default_no_news)
                "no_fans" -> textView.setText(R.string.default_no_fans)
                "no_collect_article" -> textView.setText(R.string.default_no_collect_article)
                "no_collect_video" -> textView.setText(R.string.default_no_collect_video)
                "no_attention" -> textView.setText(R.string.default_no_attention)
                "no_corporate_intelligence" -> textView.setText(R.string.no_corporate_intelligence)
                "no_order" -> textView.setText(R.string.default_no_order)
                "" -> textView.setText(R.string.default_no_data)
                "no_comment" -> textView.setText(R.string.no_comment_tip)
                "no_browse" -> textView.setText(R.string.default_no_browse)
                "no_recordass" -> textView.setText(R.string.no_company_record_info)
                "no_project_sublist" -> textView.setText(R.string.no_project_sublist)
                "no_collect_zid" -> textView.text = "快去收藏自己喜欢的数据吧！"
                "no_collect_report" -> textView.setText(R.string.default_no_collect_report)
                "no_recommend" -> textView.setText(R.string.default_no_recommend)
                "no_publish" -> textView.setText(R.string.default_no_publish)
            }
            adapter.setEmptyView(emptyView)
            synchronized(this) {
                if (data == null) {
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.setNewData(data)
                }
            }
        }
    }

    //没有更多数据
    fun setNoMore() {
        // In inline mode, a running page load or no refresh at all ends through the adapter row.
        // An inline refresh also ends the row, then finishes like footer mode: the refresh if
        // running, else the footer load.
        if (inlinePagination && (inlinePaginationInFlight || !isRefreshing)) {
            finishInlinePagination(noMoreData = true, failed = false)
            return
        }
        if (inlinePagination) {
            getAdappter<Any>()?.loadMoreEnd(true)
        }
        if (isRefreshing) {
            finishRefreshWithNoMoreData()
        } else {
            finishPaginationNow(success = true, noMoreData = true)
        }
    }

    //加载失败
    fun showRetryableLoadError() {
        // Clears the no-more-data mark so paging can retry. The error empty view replaces the old
        // one only when the list is empty, then the load fails as usual.
        getAdappter<Any>()?.let { adapter ->
            setNoMoreData(false)
            if (adapter.data.isEmpty()) {
                val emptyView = LayoutInflater.from(mRecyclerView.context).inflate(emptyLayout, mRecyclerView, false)
                emptyView.findViewById<TextView>(R.id.tvTip).text = "加载失败，请下拉刷新重试"
                adapter.setEmptyView(emptyView)
            }
            loadFail()
        }
    }

    /**
     * A failed inline page marks the adapter row failed. A failed refresh finishes unsuccessfully,
     * and otherwise the footer load is finished as failed.
     */
    fun loadFail() {
        if (inlinePagination && inlinePaginationInFlight) {
            finishInlinePagination(noMoreData = false, failed = true)
            return
        }
        if (isRefreshing) {
            // Resets the inline load-more row so it can trigger again after a failed refresh.
            if (inlinePagination) getAdappter<Any>()?.loadMoreComplete()
            finishRefresh(false)
        } else {
            finishPaginationNow(success = false, noMoreData = false)
        }
    }

    /**
     * Empties the adapter list and redraws it; nothing happens without an adapter.
     */
    fun clear() {
        getAdappter<Any>()?.let {
            it.data.clear()
            it.notifyDataSetChanged()
        }
        // An emptied list starts afresh: the no-more-data mark of earlier paging goes with it.
        setNoMoreData(false)
    }

    /**
     * Example: refreshing true and loadingNext false gives true; any running page load gives
     * false.
     */
    private fun replaceFirstPage(refreshing: Boolean, loadingNext: Boolean): Boolean {
        // A running refresh replaces the list unless the next page is being loaded.
        return refreshing && !loadingNext
    }

    /*callback*/
    interface OnRefreshCallBack {
        fun onRefresh()
    }

    interface OnLoadMoreCallBack {
        fun onLoadMore()
    }

    interface OnItemClickCallBack {
        fun onItemClick(position: Int)
    }

    interface OnItemChildClickCallBack {
        /**
         * clickId is the id of the clicked child view.
         */
        fun onItemChildClick(position: Int, clickId: Int)
    }
}
