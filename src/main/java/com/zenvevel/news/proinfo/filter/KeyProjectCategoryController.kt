/*
 * Runs a category text field that sits inside a drawer and shows a dropdown of suggestions in a
 * PopupWindow placed under the field's parent view. Each keystroke cancels any pending lookup and
 * redraws the matches from lists already cached. It then fetches the empty-query list at once, or
 * schedules a delayed network lookup for non-empty text. Replies go into a cache keyed by query,
 * shared by every instance, with both a time limit and a size limit. The popup shows only while
 * the drawer is open, the field has focus and there are matches. AnchorFollower keeps the popup in
 * place on layout passes and closes it when the keyboard hides. The host must forward drawer
 * events and call dispose when done.
 */
package com.zenvevel.news.proinfo.filter

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.DataApi

import io.reactivex.disposables.Disposable

class KeyProjectCategoryController(
    private val input: EditText,
    private val clearView: TextView
) {
    private val context = input.context
    private val suggestions = RecyclerView(context)
    private val adapter = Suggestions()
    private val popup = PopupWindow(suggestions, 0, 0, false)
    private val main = Handler(Looper.getMainLooper())
    /** The cached categories that can instantly filter typed suggestions. */
    private var names = cached("").orEmpty()
    /**
     * The filtered list that the adapter reads; rebuilt on every render and never longer than
     * CATEGORY_LIMIT.
     */
    private var visibleNames: List<String> = emptyList()
    private var request: Disposable? = null
    /**
     * Bumped by each cancelSearch; a reply is applied only if the generation captured when its
     * request started still matches, so replies to cancelled searches are dropped.
     */
    private var generation = 0
    /**
     * Query whose request is in flight, so the same text is not requested twice; cleared on reply,
     * on failure and on cancellation.
     */
    private var requestedQuery: String? = null
    /**
     * True while the controller writes the text itself, so the watcher skips its search logic.
     */
    private var binding = false
    private var disposed = false
    private var drawerOpen = false
    private var suggestionsVisible = false
    /**
     * Set once the keyboard has been seen during the current open session; only after that does a
     * hidden keyboard close the suggestions, so opening before the keyboard slides in does not
     * close them at once.
     */
    private var keyboardSeen = false
    /**
     * Separates dismissals made by the controller from the popup closing itself (an outside
     * touch), which must also close suggestions and drop focus.
     */
    private var dismissing = false
    private var lastPlacement: Rect? = null
    private val follower = AnchorFollower()

    /**
     * The debounced entry point posted by the watcher.
     */
    private val searchLater = Runnable { ensureDictionary() }

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (binding || disposed) return
            // Every edit cancels the in-flight request and any pending debounce before deciding
            // what to do next.
            cancelSearch()
            suggestionsVisible = drawerOpen && input.hasFocus()
            render()
            // Keep the dropdown instantly available for cached data while
            // avoiding an API request for every keystroke.
            if (KeyProjectCategoryRules.query(inputValue()).isEmpty()) {
                ensureDictionary()
            } else {
                // Example: three keystrokes 100 ms apart each remove the previous post, so only
                // one ensureDictionary runs, 180 ms after the last keystroke.
                main.postDelayed(searchLater, DEBOUNCE_MS)
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    init {
        input.hint = "请输入项目分类"
        suggestions.layoutManager = LinearLayoutManager(context)
        suggestions.adapter = adapter
        suggestions.background = panelBackground()
        suggestions.clipToOutline = true
        popup.setBackgroundDrawable(panelBackground())
        popup.elevation = dp(8).toFloat()
        popup.isOutsideTouchable = true
        // Not focusable, so the field keeps its focus and the keyboard stays up while the list
        // shows.
        popup.isFocusable = false
        popup.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        // lastPlacement is reset so the next show recomputes its position.
        popup.setOnDismissListener {
            lastPlacement = null
            if (!dismissing) closeSuggestions(clearFocus = true)
        }

        input.addTextChangedListener(watcher)
        input.setOnClickListener { openSuggestions() }
        input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) openSuggestions() else closeSuggestions()
        }
        input.setOnEditorActionListener { _, actionId, _ ->
            val isSearchAction = actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE
            if (isSearchAction) {
                closeSuggestions(clearFocus = true)
                render()
            }
            // The action is consumed only for search or done, and other actions fall through to
            // default handling.
            isSearchAction
        }
        clearView.setOnClickListener { reset() }
        render()
    }

    /** Restores the selected category without letting the watcher call the API. */
    fun bind(value: String) {
        closeSuggestions(clearFocus = true)
        // The flag around setText keeps the watcher from cancelling or scheduling searches for
        // text the controller writes.
        binding = true
        input.setText(value)
        input.setSelection(input.text.length)
        binding = false
        suggestionsVisible = false
        // Reloads names from the empty-query cache entry, dropping any narrower list left by an
        // earlier query.
        names = cached("").orEmpty()
        render()
    }

    fun canApply(): Boolean = true

    fun onDrawerOpened() {
        drawerOpen = true
        suggestionsVisible = false
        render()
    }

    fun onDrawerSlide(slideOffset: Float) {
        // Any slide below fully open while marked open counts as closing, so suggestions shut as
        // soon as the drawer starts to move.
        if (drawerOpen && slideOffset < 1f) onDrawerClosed()
    }

    fun onDrawerClosed() {
        drawerOpen = false
        closeSuggestions(clearFocus = true)
    }

    fun value(): String = inputValue().trim()

    private fun openSuggestions() {
        if (disposed || !drawerOpen || !input.hasFocus()) return
        suggestionsVisible = true
        // Records whether the keyboard is already up, as the baseline for AnchorFollower's hide
        // detection.
        keyboardSeen = keyboardVisible()
        follower.attach()
        render()
        ensureDictionary()
    }

    /**
     * Serves the current query from the TTL cache, otherwise requests it once;
     * responses for a superseded search are ignored.
     */
    private fun ensureDictionary() {
        if (disposed || !suggestionsVisible || !drawerOpen || !input.hasFocus()) return
        val query = KeyProjectCategoryRules.query(inputValue())
        cached(query)?.let {
            names = it
            render()
            return
        }
        // A request for this exact query is already running, so none is started.
        if (requestedQuery == query) return
        cancelSearch()
        requestedQuery = query
        // Captured so the callbacks can tell whether a later cancelSearch has made this request
        // stale.
        val current = generation
        request = CommonRequestUtils.getRepositoryManager(context)
            .obtainRetrofitService(DataApi::class.java)
            .getKeyProjectFilters(
                query.takeIf { it.isNotEmpty() },
                CATEGORY_LIMIT
            )
            .map(NetResponseFunc())
            .compose(RxUtils.io_main())
            .subscribe(
                {
                    if (!disposed && current == generation) {
                        requestedQuery = null
                        // Names are trimmed, blank or null ones are dropped, and duplicates are
                        // removed; for example [" A", "A", null, " "] becomes ["A"].
                        names = it.categories.orEmpty().mapNotNull { category ->
                            category.name?.trim()?.takeIf(String::isNotEmpty)
                        }.distinct()
                        cache[query] = CachedCategories(SystemClock.elapsedRealtime(), names)
                        // linkedMapOf keeps insertion order, so the first key is the oldest one
                        // inserted; storing again under an existing query keeps its original slot.
                        while (cache.size > MAX_CACHED_QUERIES) cache.remove(cache.keys.first())
                        render()
                    }
                },
                {
                    // On failure the previous names are kept, and the list is redrawn from what is
                    // cached.
                    if (!disposed && current == generation) {
                        requestedQuery = null
                        Log.e(TAG, "Category dictionary request failed", it)
                        render()
                    }
                }
            )
    }

    private fun cancelSearch() {
        generation++
        main.removeCallbacks(searchLater)
        request?.dispose()
        request = null
        requestedQuery = null
    }

    private fun render() {
        val typed = inputValue()
        val query = KeyProjectCategoryRules.query(typed)
        // The clear button shows only for non-blank text in a focused field.
        clearView.visibility = if (typed.isNotBlank() && input.hasFocus()) View.VISIBLE else View.GONE
        // Use the all-category dictionary as a local fallback so short queries
        // can be refined while its initial request is in flight.
        val rawCandidates = cached(query) ?: (cached("").orEmpty() + names + cache.values
            .filter { SystemClock.elapsedRealtime() - it.time < CACHE_TTL_MS }
            .flatMap { it.names })
        // Matching is done by KeyProjectCategoryRules on the raw typed text; when this query is
        // cached and fresh, only that list is used as the source.
        visibleNames = KeyProjectCategoryRules.matches(rawCandidates, typed).take(CATEGORY_LIMIT)
        adapter.notifyDataSetChanged()
        // All four conditions must hold to show; any other case dismisses the popup.
        if (suggestionsVisible && drawerOpen && input.hasFocus() && visibleNames.isNotEmpty()) {
            show()
        } else {
            dismiss()
        }
    }

    internal fun choose(name: String) {
        // Cancels first, so a late reply cannot overwrite names after the choice.
        cancelSearch()
        binding = true
        input.setText(name)
        input.setSelection(input.text.length)
        binding = false
        // Runs after setText, so the render that follows sees no focus and dismisses the popup.
        closeSuggestions(clearFocus = true)
        render()
    }

    private fun reset() {
        // Focus is requested before clearing the text; openSuggestions is then called directly in
        // case the field already had focus and no focus change fired.
        input.requestFocus()
        input.setText("")
        openSuggestions()
    }

    private fun finishEditing() {
        input.clearFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
            hideSoftInputFromWindow(input.windowToken, 0)
        }
    }

    private fun closeSuggestions(clearFocus: Boolean = false) {
        suggestionsVisible = false
        keyboardSeen = false
        cancelSearch()
        follower.detach()
        dismiss()
        if (clearFocus) finishEditing()
    }

    /**
     * Treats the keyboard as visible when more than 120 dp of the root view lies below the visible
     * frame; at density 2.75, dp(120) is 330 px.
     */
    private fun keyboardVisible(): Boolean {
        val visibleFrame = Rect()
        input.getWindowVisibleDisplayFrame(visibleFrame)
        return input.rootView.height - visibleFrame.bottom > dp(120)
    }

    private fun show() {
        // Posted so the anchor has been laid out; state is checked again because it may change
        // before the post runs.
        anchor.post {
            if (disposed || !suggestionsVisible || !drawerOpen || !input.hasFocus() ||
                !anchor.isShown || anchor.windowToken == null ||
                visibleNames.isEmpty() || anchor.width <= 0
            ) {
                return@post
            }
            try {
                // Size is set only on first show; later changes go through updatePosition.
                if (!popup.isShowing) {
                    popup.width = anchor.width
                    popup.height = popupHeight()
                    popup.showAsDropDown(anchor, 0, dp(6))
                    follower.attach()
                }
                updatePosition()
            } catch (_: RuntimeException) {
                // The popup could not be shown in the current window state.
                dismiss()
            }
        }
    }

    /**
     * Uses the parent so the popup spans the parent's width; falls back to the field when the
     * parent is not a View.
     */
    private val anchor: View
        get() = input.parent as? View ?: input

    private fun popupHeight(): Int {
        val visibleFrame = Rect()
        anchor.getWindowVisibleDisplayFrame(visibleFrame)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val availableHeight = (visibleFrame.bottom - location[1] - anchor.height - dp(6))
            .coerceAtLeast(dp(ROW_HEIGHT_DP))
        // Example: 7 matches cap at 5 rows, which is 240 dp, then shrink to the space below the
        // anchor, but never below one 48 dp row.
        return minOf(dp(minOf(visibleNames.size, MAX_VISIBLE_ROWS) * ROW_HEIGHT_DP), availableHeight)
    }

    private fun updatePosition() {
        if (!popup.isShowing) return
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val top = location[1] + anchor.height + dp(6)
        val placement = Rect(
            location[0],
            top,
            location[0] + anchor.width,
            top + popupHeight()
        )
        // Skips update when nothing moved, since this runs on every layout pass.
        if (placement == lastPlacement) return
        lastPlacement = placement
        popup.update(anchor, 0, dp(6), anchor.width, placement.height())
    }

    private fun dismiss() {
        // The flag stops the dismiss listener from turning this into closeSuggestions and dropping
        // focus.
        dismissing = true
        if (popup.isShowing) popup.dismiss()
        dismissing = false
        // The follower stays attached while suggestions are still wanted but have no matches, so
        // it keeps watching layout and the keyboard.
        if (!suggestionsVisible || !drawerOpen || !input.hasFocus()) {
            follower.detach()
        }
        lastPlacement = null
    }

    fun dispose() {
        // Once set, the watcher, openSuggestions, ensureDictionary, show and the callbacks all
        // return early.
        disposed = true
        cancelSearch()
        dismiss()
        follower.detach()
        input.removeTextChangedListener(watcher)
        input.onFocusChangeListener = null
        input.setOnClickListener(null)
        input.setOnEditorActionListener(null)
        suggestions.adapter = null
    }

    private fun inputValue(): String = input.text?.toString().orEmpty()

    /**
     * Converts dp to pixels, rounding to the nearest pixel.
     */
    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()

    private fun panelBackground(): GradientDrawable =
        GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(10).toFloat()
            setStroke(dp(1), Color.parseColor("#EDF0F6"))
        }

    /**
     * Follows layout passes of the anchor to keep the popup in place, closes the
     * suggestions once the keyboard is hidden, and dismisses the popup when the
     * anchor leaves the window.
     */
    private inner class AnchorFollower : ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
        /**
         * Guards against adding the listeners twice and against removing them when none were
         * added.
         */
        private var attached = false

        fun attach() {
            if (attached) return
            attached = true
            anchor.viewTreeObserver.addOnGlobalLayoutListener(this)
            anchor.addOnAttachStateChangeListener(this)
        }

        fun detach() {
            if (!attached) return
            attached = false
            // A dead observer cannot be touched, so removal happens only while it is alive.
            if (anchor.viewTreeObserver.isAlive) {
                anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            anchor.removeOnAttachStateChangeListener(this)
        }

        override fun onGlobalLayout() {
            // Losing the drawer, the focus or the anchor's visibility closes the suggestions but
            // keeps the keyboard state untouched.
            if (!drawerOpen || !input.hasFocus() || !anchor.isShown) {
                closeSuggestions()
            } else {
                val visible = keyboardVisible()
                if (keyboardSeen && !visible) {
                    closeSuggestions(clearFocus = true)
                    return
                }
                keyboardSeen = keyboardSeen || visible
                updatePosition()
            }
        }

        override fun onViewAttachedToWindow(v: View) = Unit

        /**
         * Leaving the window only dismisses the popup; the suggestion state stays as it is.
         */
        override fun onViewDetachedFromWindow(v: View) = dismiss()
    }

    private class Suggestion(
        val wrapper: LinearLayout,
        val row: LinearLayout,
        val label: TextView,
        val divider: View
    ) : RecyclerView.ViewHolder(wrapper)

    /** Single-line category rows; the row matching the input is highlighted. */
    private inner class Suggestions : RecyclerView.Adapter<Suggestion>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Suggestion {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dp(16), 0, dp(16), 0)
            }
            val label = TextView(context).apply {
                textSize = 15f
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            row.addView(label)
            val divider = View(context).apply { setBackgroundColor(DIVIDER) }
            val wrapper = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ROW_HEIGHT_DP)))
                addView(divider, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dp(1)
                ))
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
            return Suggestion(wrapper, row, label, divider)
        }

        override fun getItemCount(): Int = visibleNames.size

        override fun onBindViewHolder(holder: Suggestion, position: Int) {
            val name = visibleNames[position]
            // Compared with the trimmed input, so trailing spaces still highlight the match.
            val selected = name == inputValue().trim()
            holder.label.text = name
            holder.label.setTextColor(if (selected) ACCENT else TEXT)
            // The last row has no divider beneath it.
            holder.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            holder.row.setBackgroundColor(if (selected) SELECTED_FILL else Color.TRANSPARENT)
            holder.wrapper.setOnClickListener { choose(name) }
        }
    }

    /**
     * The time is taken from elapsedRealtime, so the TTL is not affected by wall-clock changes.
     */
    private data class CachedCategories(val time: Long, val names: List<String>)

    private companion object {
        const val TAG = "KeyProjectCategory"
        const val DEBOUNCE_MS = 180L
        const val CACHE_TTL_MS = 5 * 60_000L
        const val ROW_HEIGHT_DP = 48
        const val MAX_CACHED_QUERIES = 32
        const val MAX_VISIBLE_ROWS = 5
        const val CATEGORY_LIMIT = 100
        /**
         * Shared by every controller instance for the life of the process; expired entries stay
         * until evicted by size.
         */
        private val cache = linkedMapOf<String, CachedCategories>()
        private val TEXT = Color.parseColor("#131D36")
        private val ACCENT = Color.parseColor("#0042CF")
        private val SELECTED_FILL = Color.parseColor("#F3F7FF")
        private val DIVIDER = Color.parseColor("#F0F2F7")

        /**
         * Returns null when the query is absent or older than CACHE_TTL_MS, so callers treat
         * expired and missing entries alike.
         */
        fun cached(query: String): List<String>? =
            cache[query]
                ?.takeIf { SystemClock.elapsedRealtime() - it.time < CACHE_TTL_MS }
                ?.names
    }
}
