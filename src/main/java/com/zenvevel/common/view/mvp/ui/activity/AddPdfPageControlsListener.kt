/*
 * Forwards each ViewPager page selection to the controls update, so swipes refresh the label and
 * buttons too.
 */
package com.zenvevel.common.view.mvp.ui.activity

import androidx.viewpager.widget.ViewPager

internal class AddPdfPageControlsListener(private val update: AddPdfPageControlsUpdate) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        update(position)
    }
}
