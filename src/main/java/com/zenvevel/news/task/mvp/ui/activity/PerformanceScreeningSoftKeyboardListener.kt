/*
 * On every global layout pass, measures how far the window's visible frame ends above the bottom
 * of the root view, and hides the submit button when that gap is 200 pixels or more.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.news.R

class PerformanceScreeningSoftKeyboardListener(private val view: View, private val activity: PerformanceScreeningActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val screenHeight = view.getRootView()
                .getHeight()
        // Example: a root height of 2000 and a visible bottom of 1200 give 800, which hides the
        // button.
        val heightDifference = screenHeight - r.bottom
        // Show the submit button only while the soft keyboard is hidden
        if (heightDifference < 200) {
            activity.findViewById<TextView>(R.id.btn_submit).visible()
        } else {
            activity.findViewById<TextView>(R.id.btn_submit).gone()
        }

    }

}
