/*
 * Builds the whole card once in its constructor from one TrackingCardState. Nothing is kept, so a
 * changed state needs a new card. The header's tap calls onToggle, the ··· label calls onManage,
 * each record row calls onOpen, and the pager steps call onPage with their target page. The card
 * never changes itself; it only reports these taps. Records and the pager appear only when the
 * state is expanded.
 */
package com.zenvevel.news.qw_genzong.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zenvevel.news.qw_genzong.model.TrackingCardState
import com.zenvevel.news.qw_genzong.model.TrackingRecord

/**
 * One tracked item: a header (title, condition, unread count, manage) that folds the record list
 * in and out, the records of the card's current page, and the page switch below them.
 */
@SuppressLint("ViewConstructor")
class ProjectTrackingCard(
    context: Context,
    card: TrackingCardState,
    onlyNew: Boolean,
    onToggle: () -> Unit,
    onManage: () -> Unit,
    onOpen: (TrackingRecord) -> Unit,
    onPage: (Int) -> Unit
) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        background = TrackingStyle.shape(context, Color.WHITE, 10, TrackingStyle.border)
        setPadding(dp(14), dp(12), dp(14), dp(12))

        val header = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setOnClickListener { onToggle() }
        }
        val titles = TrackingStyle.column(context)
        titles.addView(TrackingStyle.label(context, card.title, 15f, bold = true).apply {
            // An inactive card gets a muted title here and the 已停止 label further on in the header.
            if (!card.active) setTextColor(TrackingStyle.muted)
        })
        titles.addView(TrackingStyle.label(context, card.condition, 11.5f, TrackingStyle.muted),
                LayoutParams(-1, -2).apply { topMargin = dp(4) })
        // Width 0 with weight 1 lets the titles take whatever room the badge and buttons after
        // them leave.
        header.addView(titles, LayoutParams(0, -2, 1f))
        if (card.unread > 0) {
            header.addView(TrackingStyle.label(context, "${card.unread}条新动态", 11f, Color.WHITE).apply {
                background = TrackingStyle.shape(context, TrackingStyle.red, 9)
                setPadding(dp(6), dp(2), dp(6), dp(2))
            })
        }
        if (!card.active) header.addView(TrackingStyle.label(context, "已停止", 11f, TrackingStyle.muted))
        // The ··· label has its own click listener, so a tap on it opens manage without folding
        // the card through the header.
        header.addView(TrackingStyle.label(context, "···", 18f, TrackingStyle.ink, true).apply {
            gravity = Gravity.CENTER
            contentDescription = "管理跟踪"
            setOnClickListener { onManage() }
        }, LayoutParams(dp(36), dp(36)))
        header.addView(TrackingStyle.label(context, if (card.expanded) "收起" else "展开", 12f, TrackingStyle.muted))
        addView(header, LayoutParams(-1, -2))

        if (card.expanded) {
            // With onlyNew set only unread records stay; for example, 3 records with 1 unread
            // leave one row. An empty result shows a placeholder that names the filter.
            val records = card.result.records.filter { !onlyNew || !it.read }
            if (records.isEmpty()) {
                addView(TrackingStyle.label(context, if (onlyNew) "暂无新动态" else "暂无动态", 12f, TrackingStyle.muted).apply {
                    gravity = Gravity.CENTER
                }, LayoutParams(-1, dp(44)))
            }
            records.forEach { record ->
                addView(View(context).apply { setBackgroundColor(TrackingStyle.border) }, LayoutParams(-1, dp(1)).apply { topMargin = dp(8) })
                val row = TrackingStyle.column(context).apply {
                    setPadding(0, dp(8), 0, 0)
                    contentDescription = record.title
                    setOnClickListener { onOpen(record) }
                }
                row.addView(TrackingStyle.label(context, record.title, 13.5f, if (record.read) TrackingStyle.muted else TrackingStyle.ink, !record.read))
                if (record.metadata.isNotBlank()) {
                    row.addView(TrackingStyle.label(context, record.metadata, 11f, TrackingStyle.muted),
                            LayoutParams(-1, -2).apply { topMargin = dp(4) })
                }
                addView(row, LayoutParams(-1, -2))
            }
            // The pager appears only when there is more than one page.
            if (card.result.pages > 1) {
                val page = card.result.page
                val pager = LinearLayout(context).apply { gravity = Gravity.CENTER }
                // The colour only marks whether a step is usable: its target lies in 1..pages and
                // no load is running. The listener is set in every case, so on page 1 of 3, 上一页
                // still calls onPage(0).
                fun step(text: String, target: Int) = TrackingStyle.label(context, text, 12f,
                        if (target in 1..card.result.pages && !card.loading) TrackingStyle.ink else TrackingStyle.muted).apply {
                    gravity = Gravity.CENTER
                    setPadding(dp(12), 0, dp(12), 0)
                    setOnClickListener { onPage(target) }
                }
                pager.addView(step("上一页", page - 1), LayoutParams(-2, dp(36)))
                // While a load runs, the middle label reads 加载中… in place of text such as 2 / 5.
                pager.addView(TrackingStyle.label(context, if (card.loading) "加载中…" else "$page / ${card.result.pages}", 12f, TrackingStyle.muted))
                pager.addView(step("下一页", page + 1), LayoutParams(-2, dp(36)))
                addView(pager, LayoutParams(-1, -2).apply { topMargin = dp(6) })
            }
        }
    }

    private fun dp(value: Int): Int = TrackingStyle.dp(context, value)
}
