/*
 * Provides a collapsible form section that collects a length, a maximum and a count in three text
 * fields, plus two multi-select lists filled through MultipleDataDialog pickers. Each picker's
 * submit writes its selection into that list's own AdapterDelItem. getData packs the fields and
 * both lists into a JiangXQLGCE, and setData fills the view back from one. checkData reports
 * whether anything at all was entered.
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
import kotlinx.android.synthetic.main.news_view_assay_jx_qlgc.view.*

class JiangXQLGCView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), IJiangX {

    override val viewTag = "桥梁工程"

    init {
        // Inflation must come before initView, because the synthetic view references used there
        // resolve against the children this call adds.
        View.inflate(context, R.layout.news_view_assay_jx_qlgc, this)
        initView()
    }

    private fun initView() {
        ivExpand.setOnClickListener {
            // The rotation is chosen from content's visibility before the toggle on the next line
            // flips it, so the icon turns in step with the section opening or closing.
            ivExpand.startAnimation(content.isGone().let { if (it) getRotateAnimationN() else getRotateAnimationS() })
            HiddenAnimUtils2.newInstance(content).toggle()
        }

        // Bridge type
        val adapter = AdapterDelItem<MultipleItem>().also {
            // The adapter is kept in a local so the dialog callback below can reach it; checkData
            // later reads it back through recycler.adapter.
            recycler.adapter = it
            recycler.layoutManager = AdapterDelItem.getLayoutManager(context)
        }
        llType.setOnClickListener {
            // With no reachable fragment manager the click does nothing.
            val fragmentManager = getFragmentManager() ?: return@setOnClickListener

            val m = MultipleDataDialog.newIntent().apply {
                title = "请选择类型"
                canEmptySelect = false
                list = listOf(SimpleMultipleItem("中桥"), SimpleMultipleItem("大桥"), SimpleMultipleItem("特大桥"), SimpleMultipleItem("跨铁路桥"))
                // Each submit replaces the whole list rather than appending, so picking again
                // discards the earlier choice.
                onSubmitClick = { ls -> adapter.setNewData(ls) }
            }
            m.show(fragmentManager, "MultipleDataDialog")
        }

        // Structure type
        val adapter2 = AdapterDelItem<MultipleItem>().also {
            recycler2.adapter = it
            recycler2.layoutManager = AdapterDelItem.getLayoutManager(context)
        }
        llType2.setOnClickListener {
            val fragmentManager = getFragmentManager() ?: return@setOnClickListener

            val m = MultipleDataDialog.newIntent().apply {
                title = "请选择结构类型"
                canEmptySelect = false
                list = listOf(SimpleMultipleItem("连续梁"), SimpleMultipleItem("拱桥"), SimpleMultipleItem("斜拉"), SimpleMultipleItem("悬索"),
                        SimpleMultipleItem("简支"), SimpleMultipleItem("T形钢构"), SimpleMultipleItem("洗拱桥"), SimpleMultipleItem("其他"))
                // This follows the same replace-on-submit flow as the first picker, but fills
                // recycler2.
                onSubmitClick = { ls -> adapter2.setNewData(ls) }
            }
            m.show(fragmentManager, "MultipleDataDialog")
        }
    }

    override fun setDefaultExpand(expand: Boolean) {
        content.visibleWith(!expand)
        if (!expand)
            ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropup)
        else
            ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropdown)
    }

    override fun getData(): Any {
        val length = etLength.text.toString().toDoubleOrNull()
        val max = etMax.text.toString().toDoubleOrNull()
        // The count must parse as a whole number, so "3.0" yields null here.
        val count = etCount.text.toString().toIntOrNull()
        val typ = recycler.getMultipleItemString()
        val typ2 = recycler2.getMultipleItemString()
        return JiangXQLGCE(length, max, count, typ, typ2)
    }

    override fun setData(data: Any?) {
        // Hints are cleared on every call, even when data is of another type and nothing else
        // changes.
        etLength.hint = ""
        etMax.hint = ""
        etCount.hint = ""
        // Any other type is ignored. Null passes this check, but the safe calls below then skip
        // every field.
        if (data == null || data is JiangXQLGCE) {
            val editableFactory = Editable.Factory.getInstance()
            // Only non-null properties are written, so a null field leaves whatever the view
            // already shows.
            val bean = data as JiangXQLGCE?
            bean?.length?.let { etLength.text = editableFactory.newEditable(it.toString()) }
            // A Double prints with a decimal part, so a max of 40 shows as "40.0".
            bean?.max?.let { etMax.text = editableFactory.newEditable(it.toString()) }
            bean?.count?.let { etCount.text = editableFactory.newEditable(it.toString()) }
            bean?.typ?.let { recycler.bindMultipleItemString(it) }
            bean?.typ2?.let { recycler2.bindMultipleItemString(it) }
        }
    }

    fun setOnlyShow(onlyShow: Boolean) {
        // Passing true hides both add controls, and passing false shows them again.
        atvAdd1.visibleWith(!onlyShow)
        atvAdd2.visibleWith(!onlyShow)
    }

    override fun checkData(): Boolean {
        // The first non-empty input returns true, so text only in etCount or one item in recycler2
        // is enough. It is false only when all three fields are blank and both lists are empty.
        return when {
            // isNullOrBlank counts whitespace-only text as empty.
            etLength.text.isNullOrBlank().not() -> true
            etMax.text.isNullOrBlank().not() -> true
            etCount.text.isNullOrBlank().not() -> true
            (recycler.adapter as? AdapterDelItem<*>)?.data?.isNotEmpty() == true -> true
            (recycler2.adapter as? AdapterDelItem<*>)?.data?.isNotEmpty() == true -> true
            else -> false
        }
    }
}
