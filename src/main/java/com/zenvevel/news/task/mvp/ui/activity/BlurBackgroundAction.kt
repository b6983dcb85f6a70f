/*
 * Builds a blurred image of the activity's recycler view and sets it as the target view's
 * background each time this function object is invoked.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.zenvevel.common.extension.createBlur
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R

internal class BlurBackgroundAction(private val targetView: View, private val activity: PerformanceScreenListActivity) : () -> Unit{
    override fun invoke() {
        // The list is looked up on every call, so the blur shows the list as it is drawn at that
        // moment.
        val v = activity.findViewById<RefreshRecyclerView>(R.id.recyclerView)
        val bitmap = activity.createBlur(v)
        // Passing the activity's resources gives the drawable the screen's density.
        val drawable = BitmapDrawable(activity.resources, bitmap)
        targetView.background = drawable
    }

}
