/*
 * Turns a 0-based pager position into a 1-based page label, then enables and dims the previous and
 * next buttons to match.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.widget.TextView

internal class AddPdfPageControlsUpdate(
    private val page: TextView,
    private val count: Int,
    private val previous: TextView,
    private val next: TextView,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val visibleIndex = position + 1
        page.text = "第 $visibleIndex / $count 页"
        previous.isEnabled = position > 0
        // With count 3, position 0 disables previous and position 2 disables next; the alpha lines
        // below read isEnabled, so they must run after it is set.
        next.isEnabled = visibleIndex < count
        previous.alpha = if (previous.isEnabled) 1f else 0.35f
        next.alpha = if (next.isEnabled) 1f else 0.35f
    }
}
