/*
 * Provides the adapter's load-more footer, reusing the adapter library's stock layout but
 * restyling it to match the refresh library's ClassicsFooter. convert copies that footer's text
 * size, colour and progress drawable once per item view. On every bind it then sizes the loading,
 * failed and end views to a shared row height, and the base class shows the one for the current
 * status.
 */
package com.zenvevel.common.widget

import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.view.View
import com.chad.library.R
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.scwang.smart.refresh.footer.ClassicsFooter

class InlinePaginationView : LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.brvah_quick_view_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view

    override fun convert(holder: BaseViewHolder) {
        val view = holder.itemView
        val metrics = view.resources.displayMetrics
        val density = metrics.density
        val txtLoading = view.findViewById<TextView>(R.id.loading_text)
        // A boolean tag on the loading text marks item views that were already restyled, so
        // recycled holders skip building a ClassicsFooter again.
        val hasInited = txtLoading.getTag(com.zenvevel.common.R.id.srl_classics_title) == true
        if (!hasInited) {
            // The footer is built only to read its title and progress views; it is never attached.
            val wrapper = ClassicsFooter(view.context)
            val wrapperTitle = wrapper.findViewById<TextView>(com.zenvevel.common.R.id.srl_classics_title)
            val wrapperProgress = wrapper.findViewById<ImageView>(com.zenvevel.common.R.id.srl_classics_progress)
            txtLoading.text = view.context.getString(com.zenvevel.common.R.string.srl_footer_loading)
            txtLoading.setTextSize(TypedValue.COMPLEX_UNIT_PX, wrapperTitle.textSize)
            txtLoading.setTextColor(wrapperTitle.textColors)
            val loadingProgress = view.findViewById<ProgressBar>(R.id.loading_progress)
            // Clearing the tint keeps the copied drawable's own colours.
            loadingProgress.setIndeterminateTintList(null)
            loadingProgress.setIndeterminateDrawable(wrapperProgress.drawable)
            val progressParams = loadingProgress.layoutParams
            progressParams.width = wrapperProgress.layoutParams.width
            progressParams.height = wrapperProgress.layoutParams.height
            loadingProgress.layoutParams = progressParams
            txtLoading.setTag(com.zenvevel.common.R.id.srl_classics_title, true)
        }

        val userTextPainter = txtLoading.paint
        val textFontMetrics = userTextPainter.fontMetricsInt
        val textHeight = textFontMetrics.bottom - textFontMetrics.top

        // 行高取 60dp 与文字高度加 24dp 中的较大值
        val rowHeight = inlineRowHeight((60 * density + 0.5f).toInt(), textHeight, (24 * density + 0.5f).toInt())
        view.minimumHeight = rowHeight
        for (stateId in intArrayOf(loadingViewId, loadFailViewId, loadEndViewId)) {
            val state = view.findViewById<View>(stateId)
            // The cast requires each state view to sit in a FrameLayout; centring keeps it in the
            // middle of the taller row.
            val stateParams = state.layoutParams as FrameLayout.LayoutParams
            stateParams.height = rowHeight
            stateParams.gravity = Gravity.CENTER
            state.layoutParams = stateParams
        }

        // The params are only reassigned when the height differs, so an unchanged root does not
        // request another layout.
        if (view.layoutParams.height != FrameLayout.LayoutParams.WRAP_CONTENT) {
            val layoutParams = view.layoutParams
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            view.layoutParams = layoutParams
        }

        super.convert(holder)
    }

    private fun inlineRowHeight(base: Int, text: Int, padding: Int): Int {
        return Math.max(base, text + padding)
    }
}
