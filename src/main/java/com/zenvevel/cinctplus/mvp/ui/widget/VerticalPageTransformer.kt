/*
 * Shifts each page by minus its width times position, cancelling the pager's horizontal slide.
 */
package com.zenvevel.cinctplus.mvp.ui.widget

import android.view.View
import androidx.viewpager.widget.ViewPager

class VerticalPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        view.translationX = view.width * -position
    }

}
