/*
 * Moves the pager forward one page with animation; with count 3 and current item 2 it does
 * nothing.
 */
package com.zenvevel.common.view.mvp.ui.activity

import androidx.viewpager.widget.ViewPager

internal class AddPdfPageControlsNext(private val count: Int, private val pager: ViewPager) : () -> Unit {
    override fun invoke() {
        if (pager.currentItem + 1 < count) pager.setCurrentItem(pager.currentItem + 1, true)
    }
}
