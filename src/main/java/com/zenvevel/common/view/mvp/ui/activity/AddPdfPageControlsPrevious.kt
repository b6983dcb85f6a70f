/*
 * Moves the pager back one page with animation; on item 0 it does nothing, so the index never goes
 * negative.
 */
package com.zenvevel.common.view.mvp.ui.activity

import androidx.viewpager.widget.ViewPager

internal class AddPdfPageControlsPrevious(private val pager: ViewPager) : () -> Unit {
    override fun invoke() {
        if (pager.currentItem > 0) pager.setCurrentItem(pager.currentItem - 1, true)
    }
}
