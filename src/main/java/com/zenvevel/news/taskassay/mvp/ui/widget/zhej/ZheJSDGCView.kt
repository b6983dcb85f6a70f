/*
 * Collapsible form section with a length input and a multi-choice type list, exchanged as a
 * ZJSDGCE through the IZheJ methods. Tapping the type row opens a MultipleDataDialog, and its
 * submitted choices replace the items in the recycler's adapter. getData then reads the length and
 * the recycler's chosen items, and setData binds both back. The layout is inflated before initView
 * so the views exist when they are wired.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.zhej

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvevel.common.extension.fragmentManager
import com.zenvevel.common.extension.isGone
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.HiddenAnimUtils2
import com.zenvevel.news.R
import com.zenvevel.news.taskassay.mvp.ui.adapter.AdapterDelItem
import com.zenvevel.news.taskassay.mvp.ui.widget.bindMultipleItemString
import com.zenvevel.news.taskassay.mvp.ui.widget.getMultipleItemString
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleDataDialog
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.SimpleMultipleItem
import com.jakewharton.rxbinding2.view.RxView

import kotlinx.android.synthetic.main.news_view_assay_zj_sdgc.view.*

import java.util.concurrent.TimeUnit

class ZheJSDGCView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IZheJ {

    override val viewTag: String = "隧道工程"

    init {
        View.inflate(context, R.layout.news_view_assay_zj_sdgc, this)

        initView()
    }

    private fun initView() {
        ivExpand.setOnClickListener {
            ivExpand.startAnimation(if (content.isGone) getRotateAnimationN() else getRotateAnimationS())
            HiddenAnimUtils2.newInstance(content).toggle()
        }

        // The adapter is local, so after setup the selection is reached only through the recycler,
        // which getData and setData use.
        val itemLabel = AdapterDelItem<MultipleItem>()
        recycler.adapter = itemLabel
        recycler.layoutManager = AdapterDelItem.getLayoutManager(context)
        // throttleFirst keeps the first click in each 500 ms window and drops the rest, so a quick
        // double tap opens one dialog. Errors are only printed.
        RxView.clicks(llType).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // With no fragment manager available, the click does nothing.
            fragmentManager?.let {
                MultipleDataDialog.newIntent().apply {
                    title = "请选择类型"
                    // An empty selection cannot be submitted. Each submit replaces the whole list
                    // rather than adding to it.
                    canEmptySelect = false
                    list = listOf(SimpleMultipleItem("分离式"), SimpleMultipleItem("连拱式"), SimpleMultipleItem("小间距"))
                    onSubmitClick = { ls ->
                        itemLabel.setNewData(ls)
                    }
                }.show(it, "MultipleDataDialog")
            }
        }, { it.printStackTrace() })
    }

    override fun setDefaultExpand(expand: Boolean) {
        content.visibleWith(!expand)
        if (!expand) {
            ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropup)
        } else {
            ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropdown)
        }
    }

    override fun getData(): Any? {
        return ZJSDGCE(etLength.text.toString().toDoubleOrNull(), recycler.getMultipleItemString())
    }

    override fun setData(data: Any?) {
        etLength.hint = ""

        // Null passes this check, and only non-null fields overwrite what is shown.
        if (data !is ZJSDGCE?) return
        data?.length?.let { etLength.text = Editable.Factory.getInstance().newEditable(it.toString()) }
        data?.list?.let { recycler.bindMultipleItemString(it) }
    }

}
