/*
 * A collapsible ConstraintLayout section: tapping the arrow rotates it and toggles the content
 * area, and tapping the type row opens a dialog of two fixed options whose chosen items fill a
 * RecyclerView. That adapter is the only store of the selection, so getData reads it back from the
 * recycler and setData writes a string into it.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.zhej

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvevel.common.extension.fragmentManager
import com.zenvevel.common.extension.isGone
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.HiddenAnimUtils2
import com.zenvevel.news.R
import com.zenvevel.news.taskassay.mvp.ui.adapter.AdapterDelItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleDataDialog
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.SimpleMultipleItem
import com.zenvevel.news.taskassay.mvp.ui.widget.bindMultipleItemString
import com.zenvevel.news.taskassay.mvp.ui.widget.getMultipleItemString
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.android.synthetic.main.news_view_assay_zj_htgc.view.*
import java.util.concurrent.TimeUnit

class ZheJHTGCView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), IZheJ {
    override val viewTag: String = "互通工程"

    init {
        // Inflation must come before initView, whose synthetic view references exist only once the
        // layout is attached.
        View.inflate(context, R.layout.news_view_assay_zj_htgc, this)
        initView()
    }

    private fun initView() {
        ivExpand.setOnClickListener {
            // The rotation is chosen from content's state before the toggle: gone plays -180 to 0,
            // visible plays 0 to -180.
            ivExpand.startAnimation(if (content.isGone) getRotateAnimationN() else getRotateAnimationS())
            HiddenAnimUtils2.newInstance(content).toggle()
        }

        val multipleAdapter = AdapterDelItem<MultipleItem>()
        recycler.run {
            adapter = multipleAdapter
            layoutManager = AdapterDelItem.getLayoutManager(this@ZheJHTGCView.context)
        }

        // throttleFirst passes the first click and drops any within the next 500 ms, so a quick
        // double tap opens one dialog.
        RxView.clicks(llType)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    val manager = fragmentManager
                    // With no fragment manager reachable from this view, the click does nothing.
                    if (manager != null) {
                        MultipleDataDialog.newIntent()
                                .apply {
                                    this.title = "请选择类型"
                                    canEmptySelect = false
                                    this.list = listOf(SimpleMultipleItem("枢纽式"), SimpleMultipleItem("一般式"))
                                    // Submitting replaces the adapter's items with the chosen
                                    // ones, which is what getData later reads.
                                    this.onSubmitClick = {
                                        multipleAdapter.setNewData(it)
                                    }
                                }
                                .show(manager, "MultipleDataDialog")
                    }
                }, {
                    it.printStackTrace()
                })
    }

    override fun setDefaultExpand(expand: Boolean) {
        content.visibleWith(!expand)
        if (!expand) {
            ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropup)
        } else {
            ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropdown)
        }
    }

    override fun getData(): Any? = recycler.getMultipleItemString()

    override fun setData(data: Any?) {
        // Null, non-String or blank data is ignored and the current list stays as it is.
        if (data is String && data.isNotBlank()) {
            recycler.bindMultipleItemString(data)
        }
    }
}
