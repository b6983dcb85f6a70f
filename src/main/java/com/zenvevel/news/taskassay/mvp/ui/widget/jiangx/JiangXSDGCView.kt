/*
 * A collapsible form section that collects a length, a count and two multiple-choice selections,
 * and converts them to and from a JiangXSDGCE value. The constructor inflates the layout and then
 * wires the expand arrow and two pick-list dialogs, each feeding its own AdapterDelItem list.
 * getData reads the text fields and both lists, setData writes them back, and checkData reports
 * whether anything was entered.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.jiangx

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvevel.common.extension.getFragmentManager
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
import kotlinx.android.synthetic.main.news_view_assay_jx_sdgc.view.*

class JiangXSDGCView : ConstraintLayout, IJiangX {
    override val viewTag = "隧道工程"

    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int):super(context, attrs, defStyleAttr){
        // Inflation must come before initView, because the synthetic view references used there
        // resolve to children of this layout.
        View.inflate(context, R.layout.news_view_assay_jx_sdgc, this)
        initView()
    }

    private fun initView(){
        ivExpand.setOnClickListener { v->
            ivExpand.startAnimation(if (content.isGone) getRotateAnimationN() else getRotateAnimationS())
            HiddenAnimUtils2.newInstance(content).toggle()
        }

        // This adapter is captured by the first dialog's submit callback, so the dialog's result
        // lands in this list.
        val adapter = AdapterDelItem<MultipleItem>()
        recycler.adapter = adapter
        recycler.layoutManager = AdapterDelItem.getLayoutManager(context)
        llType.setOnClickListener{_ ->
            getFragmentManager()?.let {fm->
                MultipleDataDialog.newIntent().apply {
                    title = "请选择类型"
                    canEmptySelect = false
                    list = listOf(SimpleMultipleItem("短隧道"),
                            SimpleMultipleItem("中隧道"),
                            SimpleMultipleItem("长隧道"),
                            SimpleMultipleItem("特长隧道")
                    )
                    // The returned list replaces the adapter data wholesale, so picking again
                    // discards the earlier choice rather than adding to it.
                    onSubmitClick = {ls->
                        adapter.setNewData(ls)
                    }
                }.show(fm, "MultipleDataDialog")
            }
        }

        val adapter2 = AdapterDelItem<MultipleItem>()
        recycler2.adapter = adapter2
        recycler2.layoutManager = AdapterDelItem.getLayoutManager(context)
        llType2.setOnClickListener{_ ->
            getFragmentManager()?.let {fm->
                MultipleDataDialog.newIntent().apply {
                    title = "请选择结构类型"
                    canEmptySelect = false
                    list = listOf(SimpleMultipleItem("分离式"),
                            SimpleMultipleItem("连拱"),
                            SimpleMultipleItem("小净距"),
                            SimpleMultipleItem("小净式")
                    )
                    // Same replace-on-submit rule as the first list, but for the second recycler.
                    onSubmitClick = {ls->
                        adapter2.setNewData(ls)
                    }
                }.show(fm, "MultipleDataDialog")
            }
        }

    }



    override fun setDefaultExpand(expand: Boolean) {
        // The content visibility gets the negation of expand; the false case pairs with the dropup
        // icon and the true case with the dropdown icon.
        content.visibleWith(!expand)
        if (!expand) ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropup)
        else ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropdown)
    }

    override fun getData(): Any? {
            // Text that is blank or fails to parse becomes null. For example, "12.5" gives length
            // 12.5, while "abc" in the count field gives null.
            return JiangXSDGCE(
                    length = etLength.text.toString().toDoubleOrNull(),
                    count = etCount.text.toString().toIntOrNull(),
                    typ = recycler.getMultipleItemString(),
                    typ2 = recycler2.getMultipleItemString()
            )
        }
    override fun setData(value: Any?) {
            // The hints are cleared before the null check, so even a null value removes the
            // placeholder text.
            etLength.hint = ""
            etCount.hint = ""
            if (value == null) return

            Editable.Factory.getInstance().run {
                // Only non-null fields overwrite what is shown, so null fields leave the current
                // inputs untouched; values of any other type are ignored.
                when(value){
                    is JiangXSDGCE ->{
                        value.length?.let {etLength.text = newEditable(it.toString()) }
                        value.count?.let {etCount.text = newEditable(it.toString()) }
                        value.typ?.let { recycler.bindMultipleItemString(it) }
                        value.typ2?.let { recycler2.bindMultipleItemString(it) }

                    }
                    else -> Unit
                }
            }
        }

    fun setOnlyShow(onlyShow: Boolean){
        // Read-only mode hides both add controls.
        atvAdd1.visibleWith(!onlyShow)
        atvAdd2.visibleWith(!onlyShow)
    }

    // The result is true as soon as any one of the four inputs has content. Whitespace-only text
    // counts as empty, and so does a recycler whose adapter is not an AdapterDelItem.
    override fun checkData(): Boolean =
        !etLength.text.isNullOrBlank() || !etCount.text.isNullOrBlank() || (recycler.adapter as? AdapterDelItem<*>)?.data?.isNotEmpty() == true||(recycler2.adapter as? AdapterDelItem<*>)?.data?.isNotEmpty() == true
}
