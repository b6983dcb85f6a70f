/*
 * Shows a list of tracking cards loaded with GET /track/dashboard through the gateway, inside a
 * pull-to-refresh layout that appends cards in batches of ten. Each card can page its own records,
 * open a record (optimistically marking it read), or be renamed, toggled active or deleted through
 * mutate. Dashboard responses count only if their generation number is still current, so a reload,
 * a read, a mutation or view teardown discards any load in flight. While a mutation is pending,
 * reloads and load-more are refused. localReads is reapplied to every freshly parsed record, so
 * read marks survive reloads.
 */
package com.zenvevel.news.qw_genzong.mvp.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment

import com.zenvevel.common.widget.GifRefreshHeaderView
import com.zenvevel.news.qw_genzong.data.ProjectTrackingApi
import com.zenvevel.news.qw_genzong.data.TrackingGateway
import com.zenvevel.news.qw_genzong.model.TrackingCardState
import com.zenvevel.news.qw_genzong.model.TrackingPage
import com.zenvevel.news.qw_genzong.model.TrackingRecord
import com.zenvevel.news.qw_genzong.widget.ProjectTrackingCard
import com.zenvevel.news.qw_genzong.widget.ProjectTrackingSheets
import com.zenvevel.news.qw_genzong.widget.TrackingStyle
import com.jess.arms.utils.DataHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.json.JSONObject

class ProjectTrackingUpdatesFragment : Fragment() {
    /**
     * Created in onStart when null; disposed and cleared in onDestroyView and when the signed-in
     * user changes.
     */
    var gateway: TrackingGateway? = null
    private var refresh: SmartRefreshLayout? = null
    private var column: LinearLayout? = null
    private var empty: TextView? = null
    private var count: TextView? = null
    private var emptyState: View? = null
    // Bumped to invalidate dashboard responses that are still in flight
    private var generation = 0
    private var started = false
    private var dashboardLoading = false
    private var dashboardResolved = false
    private var dashboardError: String? = null
    /**
     * Number of cards currently rendered; render shows only this many, and loadMoreCards raises it
     * by batchSize.
     */
    private var visibleCount = 10
    private val batchSize = 10
    /**
     * User id seen at the last start, compared in onStart to detect a different user.
     */
    private var identity = ""
    private var sheet: Dialog? = null
    private var onlyNew = false
    /**
     * Full card list from the dashboard; it can hold more cards than are shown.
     */
    val cards = mutableListOf<TrackingCardState>()
    // Records marked read locally, kept across dashboard reloads
    private val localReads = mutableSetOf<Long>()
    // Records whose read request has not been answered yet
    private val pendingReads = mutableSetOf<Long>()
    // Card ids with an unfinished rename, status or delete request
    private val pendingMutations = mutableSetOf<Long>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The saved filter wins on recreation; without saved state the field keeps its current
        // value.
        onlyNew = savedInstanceState?.getBoolean("onlyNew") ?: onlyNew
        val ctx = inflater.context
        val root = TrackingStyle.column(ctx).apply {
            setBackgroundColor(TrackingStyle.background)
        }
        val header = LinearLayout(ctx).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(dp(16), 0, dp(14), 0)
        }
        count = TrackingStyle.label(ctx, "跟踪项 -- 个", 12f, TrackingStyle.ink).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        header.addView(count, LinearLayout.LayoutParams(0, dp(44), 1f))

        val filterLabel = TrackingStyle.label(ctx, "仅看新动态", 12f, TrackingStyle.ink)
        header.addView(filterLabel)
        val toggle = SwitchCompat(ctx).apply {
            isChecked = onlyNew
            showText = false
            thumbDrawable = TrackingStyle.shape(ctx, Color.WHITE, 8).apply {
                setSize(dp(16), dp(16))
            }
            trackDrawable = TrackingStyle.shape(ctx, Color.rgb(207, 215, 232), 10).apply {
                setSize(dp(36), dp(20))
            }
            thumbTintList = ColorStateList.valueOf(Color.WHITE)
            trackTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(TrackingStyle.red, Color.rgb(207, 215, 232))
            )
            splitTrack = false
            switchMinWidth = dp(36)
            contentDescription = "仅看新动态"
            // The filter is passed to every card when it is built, so the whole column is
            // re-rendered.
            setOnCheckedChangeListener { _, checked -> onlyNew = checked; render() }
        }
        header.addView(toggle, LinearLayout.LayoutParams(dp(42), dp(44)))
        // Tapping the label flips the switch, which then fires the listener above.
        filterLabel.setOnClickListener { toggle.isChecked = !toggle.isChecked }
        root.addView(header)

        val frame = FrameLayout(ctx)
        refresh = SmartRefreshLayout(ctx).apply {
            setRefreshHeader(GifRefreshHeaderView(ctx))
            setRefreshFooter(ClassicsFooter(ctx))
            setEnableFooterFollowWhenNoMoreData(false)
            setDisableContentWhenRefresh(false)
            setDisableContentWhenLoading(false)
            setEnableScrollContentWhenLoaded(true)
            setEnableLoadMoreWhenContentNotFull(false)
            setRefreshContent(frame)
            // Pull-to-refresh resets paging, so cards drop back to page one and the list to the
            // first batch.
            setOnRefreshListener { loadDashboard(resetPaging = true) }
            setOnLoadMoreListener { loadMoreCards() }
        }
        root.addView(refresh, LinearLayout.LayoutParams(-1, 0, 1f))
        column = TrackingStyle.column(ctx).apply { setPadding(dp(12), 0, dp(12), dp(24)) }
        val scroller = ScrollView(ctx).apply {
            isFillViewport = true
            isVerticalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            addView(column)
        }
        frame.addView(scroller, FrameLayout.LayoutParams(-1, -1))
        // The empty/error view sits over the scroller in the same frame; tapping it retries the
        // load.
        emptyState = inflater.inflate(com.zenvevel.common.R.layout.default_empty_layout_gif, frame, false).apply {
            visibility = View.GONE
            empty = findViewById<TextView?>(com.zenvevel.common.R.id.tvTip)?.apply {
                gravity = Gravity.CENTER
                textSize = 14f
                setTextColor(TrackingStyle.muted)
                setLineSpacing(dp(4).toFloat(), 1f)
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.leftMargin = dp(24); it.rightMargin = dp(24); it.topMargin = dp(12)
                    layoutParams = it
                }
            }
            setOnClickListener { refreshDashboard() }
        }
        frame.addView(emptyState, FrameLayout.LayoutParams(-1, -1))
        return root
    }

    override fun onStart() {
        super.onStart()
        // A missing "UserId" value becomes an empty identity.
        val currentIdentity = DataHelper.getStringSF(requireContext(), "UserId") ?: ""
        // A different signed-in user drops everything loaded for the previous one
        if (started && identity != currentIdentity) {
            gateway?.dispose(); gateway = null; cards.clear(); localReads.clear()
            pendingMutations.clear(); generation++
            dashboardResolved = false; dashboardError = null; stopDashboard(false); render()
            // Clearing started makes the block below reinitialise identity, paging and the
            // gateway.
            started = false
        }
        if (!started) {
            identity = currentIdentity
            visibleCount = batchSize
            if (gateway == null) gateway = ProjectTrackingApi(requireContext())
            started = true
        }
        // With no cards, autoRefresh fires the refresh listener and does a full reload; otherwise
        // cached cards are shown at once and reloaded quietly, keeping their paging.
        if (cards.isEmpty()) refreshDashboard() else { render(); loadDashboard() }
    }

    private fun refreshDashboard() {
        // Does nothing while a load or any mutation is in progress.
        if (dashboardLoading || pendingMutations.isNotEmpty()) return
        emptyState?.isGone = true
        // Starts the refresh animation after 200 ms, which calls loadDashboard(resetPaging = true)
        // through the listener.
        refresh?.autoRefresh(200)
    }

    private fun loadDashboard(resetPaging: Boolean = false) {
        // The refresh indicator must be finished here, or an autoRefresh started spinner would
        // never stop.
        if (pendingMutations.isNotEmpty() || dashboardLoading) { refresh?.finishRefresh(false); return }
        dashboardLoading = true
        dashboardError = null
        // The callback compares this number to generation; any later increment makes the response
        // ignored.
        val request = ++generation
        emptyState?.isGone = true
        // dashboardLoading was already set, so the no-gateway path must clear it through
        // stopDashboard.
        val api = gateway ?: return stopDashboard(false)
        api.request("GET", "/track/dashboard", null) { response, error ->
            if (request != generation || view == null) return@request
            var finishedSuccess = false
            // On failure with nothing loaded the message goes to the empty view; with cards
            // already shown only a toast appears and the list stays.
            if (response == null) {
                if (cards.isEmpty()) {
                    showDashboardFailure(error ?: "加载失败，请重试")
                } else {
                    toast(error)
                }
            } else {
                try {
                    // Old cards by id, so expanded state and later pages carry over to the new
                    // objects.
                    val previousCards = cards.associateBy { it.id }
                    val list = ArrayList<TrackingCardState>()
                    val array = response.getJSONArray("data")
                    repeat(array.length()) { index ->
                        val parsed = TrackingCardState.parse(array.getJSONObject(index))
                        parsed.result.records.forEach { record -> if (localReads.contains(record.id)) record.read = true }
                        val previous = previousCards[parsed.id]
                        // New cards are collapsed except the first; e.g. a first load of three
                        // cards expands only index 0.
                        parsed.expanded = previous?.expanded ?: (index == 0)
                        // Keep a card's later page unless the user asked for a full refresh
                        if (!resetPaging && previous != null && previous.result.page > 1) {
                            parsed.result = previous.result
                        }
                        list.add(parsed)
                    }
                    cards.clear(); cards.addAll(list)
                    dashboardResolved = true
                    dashboardError = null
                    // A full refresh shows the first 10 again; a quiet reload keeps what was
                    // shown, e.g. 30 stays 30.
                    visibleCount = if (resetPaging) {
                        batchSize
                    } else {
                        visibleCount.coerceAtLeast(batchSize)
                    }
                    render()
                    finishedSuccess = true
                } catch (_: Exception) {
                    // A parse failure leaves the previous cards untouched.
                    if (cards.isEmpty()) showDashboardFailure("跟踪数据格式异常") else toast("跟踪数据格式异常，点击重试")
                }
            }
            // Runs on every path that reaches here, ending the indicators and updating load-more
            // state.
            stopDashboard(finishedSuccess)
        }
    }

    private fun showDashboardFailure(message: String) {
        // The retry hint is appended because the empty view itself is the retry button.
        dashboardError = "$message\n点击重试"
        render()
    }

    private fun stopDashboard(success: Boolean) {
        dashboardLoading = false
        refresh?.finishRefresh(success)
        // Both indicators are finished because either a refresh or a load-more may be running.
        refresh?.finishLoadMore(success)
        updateLoadState()
    }

    private fun updateLoadState() {
        refresh?.setEnableLoadMore(cards.isNotEmpty())
        // With 25 cards and 20 shown, more is offered; after the next batch shows 25, no more data
        // is reported.
        refresh?.setNoMoreData(visibleCount >= cards.size)
    }

    private fun loadMoreCards() {
        if (dashboardLoading || pendingMutations.isNotEmpty()) {
            refresh?.finishLoadMore(false)
            return
        }
        // Appends only the next slice without re-rendering, e.g. 25 cards and 20 shown gives start
        // 20, next 25.
        val start = visibleCount.coerceAtMost(cards.size)
        val next = (start + batchSize).coerceAtMost(cards.size)
        cards.subList(start, next).forEach { appendCard(it) }
        visibleCount = next
        refresh?.finishLoadMore(true)
        updateLoadState()
    }

    private fun appendCard(card: TrackingCardState) {
        val ctx = context ?: return
        val cardColumn = column ?: return
        cardColumn.addView(
            ProjectTrackingCard(
                ctx,
                card,
                onlyNew,
                { card.expanded = !card.expanded; render() },
                { manage(card) },
                { record -> open(card, record) },
                { pageNumber -> page(card, pageNumber) }
            ),
            LinearLayout.LayoutParams(-1, -2).apply { bottomMargin = dp(6) }
        )
    }

    fun render() {
        if (context == null) return
        count?.text = if (dashboardResolved) "跟踪项 ${cards.size} 个" else "跟踪项 -- 个"
        column?.removeAllViews()
        // Hidden when cards exist, or while the first load has neither succeeded nor failed; shown
        // for an empty result or an error.
        emptyState?.isGone = cards.isNotEmpty() || (!dashboardResolved && dashboardError == null)
        if (cards.isEmpty()) {
            empty?.text = dashboardError ?: "暂无跟踪动态\n在AI对话中创建跟踪后，可在这里查看最新进展"
        }
        // Only the first visibleCount cards are built; the rest wait for load-more.
        cards.take(visibleCount).forEach { appendCard(it) }
        updateLoadState()
    }

    private fun page(card: TrackingCardState, page: Int) {
        // Ignores taps while this card is loading or for pages outside 1..pages.
        if (card.loading || page < 1 || page > card.result.pages) return
        card.loading = true
        // The per-card revision lets only the newest page request for this card apply.
        card.revision++
        val revision = card.revision
        render()
        gateway?.request("GET", "/track/records/${card.id}?page=$page&page_size=5", null) { response, error ->
            if (view == null || !cards.contains(card) || revision != card.revision) return@request
            card.loading = false
            if (response == null) toast(error) else {
                try {
                    val parsed = TrackingPage.parse(response)
                    // Read marks made locally are reapplied to the new page's records.
                    parsed.records.forEach { record -> if (localReads.contains(record.id)) record.read = true }
                    card.result = parsed
                } catch (_: Exception) {
                    toast("分页数据格式异常")
                }
            }
            render()
        }
    }

    private fun open(card: TrackingCardState, record: TrackingRecord) {
        val ctx = context ?: return
        if (!record.read) {
            // Discards any dashboard load in flight and stops its indicator before the optimistic
            // change.
            generation++
            stopDashboard(false)
            localReads.add(record.id)
            pendingReads.add(record.id)
            record.read = true
            render()
            gateway?.request("PUT", "/track/record/read/${record.id}", null) { response, error ->
                pendingReads.remove(record.id)
                if (view == null) return@request
                if (response == null) {
                    localReads.remove(record.id)
                    record.read = false
                    // The same record id can appear in more than one card, so every copy is reset.
                    cards.flatMap { it.result.records }.filter { it.id == record.id }.forEach { it.read = false }
                    render(); toast(error)
                }
            }
        }
        // The details sheet opens whether or not the record was already read.
        sheet?.dismiss()
        sheet = ProjectTrackingSheets.details(ctx, record, card.title)
    }

    private fun manage(card: TrackingCardState) {
        val ctx = context ?: return
        // Only one rename, status or delete request per card at a time.
        if (pendingMutations.contains(card.id)) { toast("操作处理中，请稍候"); return }
        sheet?.dismiss()
        sheet = ProjectTrackingSheets.manage(
            ctx,
            card.title,
            card.active,
            { title ->
                mutate(card, "PUT", "/track/title", JSONObject()
                    .put("track_id", card.id)
                    .put("user_title", title)) {
                    // The card captured when the sheet opened may not be the instance now in
                    // cards, so the one with the same id is updated, falling back to the captured
                    // card.
                    val target = cards.firstOrNull { it.id == card.id } ?: card
                    target.applyTitleUpdate(it, title)
                    render()
                }
            },
            {
                // The new status is the opposite of the current instance's, not of the captured
                // one's.
                val next = !(cards.firstOrNull { it.id == card.id } ?: card).active
                mutate(card, "PUT", "/track/status/${card.id}?status=${if (next) 1 else 0}") {
                    (cards.firstOrNull { it.id == card.id } ?: card).active = next; render()
                }
            },
            { mutate(card, "DELETE", "/track/${card.id}") { cards.removeAll { it.id == card.id }; render() } },
            card.editableTitle
        )
    }

    fun mutate(
        card: TrackingCardState,
        method: String,
        path: String,
        body: JSONObject? = null,
        success: (JSONObject) -> Unit
    ) {
        // add returns false when the id is already pending, so a duplicate request is dropped.
        if (!pendingMutations.add(card.id)) return
        // Reloads are refused while this is pending; bumping generation also discards one already
        // in flight.
        generation++
        stopDashboard(false)
        gateway?.request(method, path, body) { response, error ->
            pendingMutations.remove(card.id)
            if (view == null) return@request
            if (response == null) toast(error) else success(response)
        }
    }

    /**
     * Persists only the new-only filter; cards are reloaded on start.
     */
    override fun onSaveInstanceState(outState: Bundle) { outState.putBoolean("onlyNew", onlyNew); super.onSaveInstanceState(outState) }

    override fun onDestroyView() {
        // Invalidates any dashboard response still on its way.
        generation++
        sheet?.dismiss(); sheet = null
        // Unconfirmed reads are rolled back so they show as unread again
        localReads.removeAll(pendingReads)
        cards.flatMap { it.result.records }.forEach { if (pendingReads.contains(it.id)) it.read = false }
        // started is cleared below so the next onStart builds a new gateway.
        pendingReads.clear(); pendingMutations.clear(); gateway?.dispose(); gateway = null
        started = false
        stopDashboard(false)
        // Listeners are removed before the layout reference is dropped.
        refresh?.setOnRefreshListener(null)
        refresh?.setOnLoadMoreListener(null)
        refresh = null; column = null; empty = null; count = null; emptyState = null
        super.onDestroyView()
    }

    /**
     * Needs an attached context; called only while views are being built.
     */
    private fun dp(value: Int): Int = TrackingStyle.dp(requireContext(), value)

    private fun toast(message: String?) {
        // A null error falls back to a generic retry message; nothing shows once detached.
        context?.let { Toast.makeText(it, message ?: "请求失败，请重试", Toast.LENGTH_SHORT).show() }
    }
}
