/*
 * Builds a collapsible form section tagged "隧道工程" that collects a length and a set of structure
 * types. It converts them to and from ChongQSuiDaoE through the IJiangX contract. The layout is
 * inflated before initView, so the synthetic view references only resolve after that. Types chosen
 * in a MultipleDataDialog are handed to the adapter behind recycler2, which getData and checkData
 * later read.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.chongqing

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvevel.common.extension.fragmentManager
import com.zenvevel.common.extension.isGone
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.HiddenAnimUtils2
import com.zenvevel.news.R
import com.zenvevel.news.taskassay.entity.ChongQSuiDaoE
import com.zenvevel.news.taskassay.mvp.ui.adapter.AdapterDelItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleDataDialog
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.SimpleMultipleItem
import com.zenvevel.news.taskassay.mvp.ui.widget.bindMultipleItemString
import com.zenvevel.news.taskassay.mvp.ui.widget.getMultipleItemString
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.IJiangX
import kotlinx.android.synthetic.main.news_view_assay_chongq_sdgc.view.*

/*重庆市的隧道工程*/
class ChongQSDGCView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), IJiangX {
    override val viewTag: String = "隧道工程"

    init {
        View.inflate(context, R.layout.news_view_assay_chongq_sdgc, this)
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivExpand).setOnClickListener {
            // The animation is picked from the visibility before toggle runs, so the arrow turns
            // with the panel: a gone content plays the -180 to 0 rotation, a shown one plays 0 to
            // -180.
            ivExpand.startAnimation(if (content.isGone()) getRotateAnimationN() else getRotateAnimationS())
            HiddenAnimUtils2.newInstance(content).toggle()
        }

        val adapter2 = AdapterDelItem<MultipleItem>()
        recycler2.adapter = adapter2
        recycler2.layoutManager = AdapterDelItem.getLayoutManager(context)
        llType2.setOnClickListener {
            // With no fragment manager available the click is ignored and no dialog is shown.
            fragmentManager?.let {
                MultipleDataDialog.newIntent().apply {
                    title = "请选择结构类型"
                    canEmptySelect = false
                    list = listOf(
                            SimpleMultipleItem("分离式"),
                            SimpleMultipleItem("连拱"),
                            SimpleMultipleItem("小净距"),
                            SimpleMultipleItem("小净式")
                    )
                    // The dialog's submitted list goes to the adapter backing recycler2, whose
                    // data checkData inspects.
                    onSubmitClick = { adapter2.setNewData(it) }
                }.show(it, "MultipleDataDialog")
            }
        }
    }


    override fun setDefaultExpand(expand: Boolean) {
        // Note the inversion: expand true passes false to visibleWith and sets the dropdown icon,
        // while false passes true and sets the dropup icon.
        content.visibleWith(!expand)
        if (!expand) ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropup)
        else ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropdown)
    }

    override fun getData(): Any? {
        val length = etLength.text.toString().toDoubleOrNull()
        val type = recycler2.getMultipleItemString()
        return ChongQSuiDaoE(length, type)
    }

    override fun setData(data: Any?) {
        // Hints are cleared before the type check, so even rejected data blanks them.
        etLength.hint = ""
        // A null argument passes this nullable check and changes nothing further. Otherwise only
        // non-null fields overwrite the inputs; for example, a length of 12.0 shows as "12.0".
        if (data !is ChongQSuiDaoE?) return

        val edit = Editable.Factory.getInstance()
        data?.length?.let { etLength.setText(edit.newEditable(it.toString())) }
        data?.type?.let { recycler2.bindMultipleItemString(it) }
    }

    fun setOnlyShow(onlyShow: Boolean) {
        atvAdd2.visibleWith(!onlyShow)
    }

    override fun checkData(): Boolean {
        return when {
            // Either input suffices, and only presence is checked, not parsing: "abc" counts as
            // filled although getData turns it into null. Whitespace-only text counts as empty.
            !etLength.text.isNullOrBlank() -> true
            (recycler2.adapter as? AdapterDelItem<*>)?.data?.isNullOrEmpty() == false -> true
            else -> false
        }
    }
}
