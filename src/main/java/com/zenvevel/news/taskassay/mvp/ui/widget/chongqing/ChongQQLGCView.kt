/*
 * A collapsible form section for one bridge-engineering entry that holds a numeric length and a
 * multi-selected list of structure types. The types come from a selection dialog and are shown in
 * recycler2's AdapterDelItem. getData packs the length and the comma-joined types into a
 * ChongQQiaoLE, and setData unpacks one the same way. checkData accepts the section when at least
 * one of the two fields is filled.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.chongqing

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
import com.zenvevel.news.taskassay.entity.ChongQQiaoLE
import com.zenvevel.news.taskassay.mvp.ui.adapter.AdapterDelItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleDataDialog
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.SimpleMultipleItem
import com.zenvevel.news.taskassay.mvp.ui.widget.getMultipleItemString
import com.zenvevel.news.taskassay.mvp.ui.widget.bindMultipleItemString
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.IJiangX
import kotlinx.android.synthetic.main.news_view_assay_chongq_qlgc.view.*

class ChongQQLGCView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), IJiangX {

    override val viewTag: String = "桥梁工程"

    init {
        // Inflation must come before initView, because the synthetic view references only resolve
        // once the layout's children are attached.
        View.inflate(context, R.layout.news_view_assay_chongq_qlgc, this)

        initView()
    }

    private fun initView() {
        ivExpand.setOnClickListener {
            // The rotation is picked before the toggle runs: if content is gone and about to
            // appear it uses the N animation, otherwise the S animation.
            ivExpand.startAnimation(if (content.isGone) getRotateAnimationN() else getRotateAnimationS())
            HiddenAnimUtils2.newInstance(content).toggle()
        }

        // The same adapter instance is kept locally so that the dialog callback writes into the
        // list that recycler2 displays.
        val delItemAdapter = AdapterDelItem<MultipleItem>()
        recycler2.adapter = delItemAdapter
        recycler2.layoutManager = AdapterDelItem.getLayoutManager(context)

        llType2.setOnClickListener {
            // The dialog opens only when a fragment manager is available; otherwise the tap does
            // nothing.
            fragmentManager?.let { manager ->
                MultipleDataDialog.newIntent().apply {
                    title = "请选择结构类型"
                    canEmptySelect = false
                    list = listOf(
                        SimpleMultipleItem("连续梁"),
                        SimpleMultipleItem("拱桥"),
                        SimpleMultipleItem("斜拉"),
                        SimpleMultipleItem("悬索"),
                        SimpleMultipleItem("简支"),
                        SimpleMultipleItem("T形钢构"),
                        SimpleMultipleItem("洗拱桥"),
                        SimpleMultipleItem("其他")
                    )
                    // The submitted selection replaces the whole adapter list rather than adding
                    // to it.
                    onSubmitClick = {
                        delItemAdapter.setNewData(it)
                    }
                    show(manager, "MultipleDataDialog")
                }
            }
        }
    }

    override fun setDefaultExpand(expand: Boolean) {
        // Passing true hides content and shows the dropdown icon; passing false shows content and
        // the dropup icon.
        content.visibleWith(!expand)
        if (expand)
            ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropdown)
        else
            ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropup)
    }

    // Fails only when the length is blank and no type is listed. A null recycler2 or an adapter of
    // another type counts as no type, because anything other than false from the check fails it.
    // For example, a blank length with one type passes, and a length of "12" with no types also
    // passes.
    override fun checkData(): Boolean {
        etLength.text.isNullOrBlank().let {
            if (it) {
                if (recycler2?.let {
                        (it.adapter as? AdapterDelItem<MultipleItem>)?.data?.isNullOrEmpty()
                    } != false)
                    return false
            }
        }
        return true
    }

    // Text that is not a number, such as "abc", gives a null length; with no types selected, type
    // is null.
    override fun getData(): Any {
        return ChongQQiaoLE(
            length = etLength.text.toString().toDoubleOrNull(),
            type = recycler2.getMultipleItemString()
        )
    }

    override fun setData(data: Any?) {
        // The hint is cleared before the type check, so it is cleared even when the data is
        // rejected.
        etLength.hint = ""
        // Null data gets past this check, but the safe cast below then yields null, so nothing is
        // filled and the fields already on screen stay as they are.
        if (data != null && data !is ChongQQiaoLE)
            return
        (data as? ChongQQiaoLE)?.let { it ->
            it.length?.let { etLength.setText(Editable.Factory.getInstance().newEditable(it.toString())) }
            // A stored string such as "拱桥,斜拉" is split back into two list items.
            it.type?.let { recycler2.bindMultipleItemString(it) }

        }
    }

    // Only atvAdd2's visibility changes; the click listener on llType2 and the length field stay
    // active.
    fun setOnlyShow(onlyShow: Boolean) {
        atvAdd2.visibleWith(!onlyShow)
    }
}
