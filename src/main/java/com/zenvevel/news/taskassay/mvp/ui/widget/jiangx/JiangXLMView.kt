/*
 * A form view that collects road surface data as a JiangXLME from three numeric text fields and a
 * list of type items picked in a multi-select dialog. getData parses the fields and the list into
 * a new JiangXLME, and setData copies one back into the view. checkData decides whether anything
 * was entered. The expand icon animates the content section open or closed, and setDefaultExpand
 * sets its starting visibility and icon.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.jiangx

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
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleDataDialog
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.SimpleMultipleItem
import com.zenvevel.news.taskassay.mvp.ui.widget.bindMultipleItemString
import com.zenvevel.news.taskassay.mvp.ui.widget.getMultipleItemString
import kotlinx.android.synthetic.main.news_view_assay_jx_lm.view.*

class JiangXLMView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), IJiangX {

    override val viewTag: String = "路面工程"

    init {
        View.inflate(context, R.layout.news_view_assay_jx_lm, this)
        initView()
    }

    private fun initView() {
        ivExpand.setOnClickListener {
            // The rotation is chosen from the visibility before the toggle, so it must run before
            // the next line.
            ivExpand.startAnimation(if (content.isGone) getRotateAnimationN() else getRotateAnimationS())
            HiddenAnimUtils2.newInstance(content).toggle()
        }

        // The dialog callback below captures this adapter, so submitted selections go straight
        // into the list.
        val adapter = AdapterDelItem<MultipleItem>()
        recycler.adapter = adapter
        recycler.layoutManager = AdapterDelItem.getLayoutManager(context)

        this.llType.setOnClickListener {
            val fm = fragmentManager
            // When the extension finds no fragment manager, no dialog is shown.
            if (fm != null) {
                MultipleDataDialog.newIntent().apply {
                    title = "请选择类型"
                    // The dialog is set to refuse an empty selection. onSubmitClick replaces the
                    // whole list with the chosen items.
                    canEmptySelect = false
                    list = listOf(SimpleMultipleItem("沥青混凝土"),
                            SimpleMultipleItem("水泥混凝土"),
                            SimpleMultipleItem("沥青表处"),
                            SimpleMultipleItem("其他路面"))
                    onSubmitClick = {
                        adapter.setNewData(it)
                    }
                }.show(fm, "MultipleDataDialog")
            }

        }
    }

    override fun setDefaultExpand(expand: Boolean) {
        content.visibleWith(!expand)
        if (!expand) ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropup)
        else ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropdown)
    }

    override fun getData(): Any {
        // Empty or unparsable input becomes null. For example, "12.5" gives 12.5 and "abc" gives
        // null. For count, "3.0" gives null because toIntOrNull accepts only whole numbers.
        val length: Double? = this.etLength.text.toString().toDoubleOrNull()
        val count: Int? = this.etCount.text.toString().toIntOrNull()
        val area: Double? = this.etArea.text.toString().toDoubleOrNull()
        val roadType: String? = this.recycler.getMultipleItemString()
        return JiangXLME(length, count, area, roadType)
    }

    override fun setData(data: Any?) {
        // Hints are cleared on every call, even when data is some other type and nothing else
        // changes.
        etLength.hint = ""
        etCount.hint = ""
        etArea.hint = ""
        if (data == null || (data is JiangXLME)) {
            Editable.Factory.getInstance().run {
                val xlme = data as JiangXLME?
                xlme?.length?.let { etLength.text = newEditable("$it") }
                xlme?.count?.let { etCount.text = newEditable("$it") }
                xlme?.area?.let { etArea.text = newEditable("$it") }
                xlme?.roadType?.let { recycler.bindMultipleItemString(it) }
            }
        }
    }

    // Returns false only when all three fields are blank and the type list is empty or the adapter
    // is not an AdapterDelItem. Any filled field makes it true.
    override fun checkData(): Boolean {
        if (etLength.text.isNullOrBlank() && etCount.text.isNullOrBlank() && etArea.text.isNullOrBlank()) {
            val data = (recycler.adapter as? AdapterDelItem<*>)?.data
            if (data.isNullOrEmpty()) return false
        }
        return true
    }

    fun setOnlyShow(onlyShow: Boolean) {
        // In show-only mode the add control is hidden.
        atvAdd.visibleWith(!onlyShow)
    }

}
