/*
 * Collapsible form section tagged "机电工程" with length and count fields, mapped to and from
 * JiangXJDGCE under the IJiangX contract. initView, run after inflation, wires only the arrow
 * toggle. getData parses the text, setData writes it back, and checkData asks whether either field
 * has text.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.jiangx

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvevel.common.extension.isGone
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.HiddenAnimUtils2
import com.zenvevel.news.R
import kotlinx.android.synthetic.main.news_view_assay_jx_jdgc.view.*

/*江西的机电工程*/
class JiangXJDGCView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), IJiangX {
    override val viewTag: String = "机电工程"

    init {
        View.inflate(context, R.layout.news_view_assay_jx_jdgc, this)
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivExpand).setOnClickListener {
            // Visibility is read before toggle runs, choosing the -180 to 0 rotation when content
            // is gone and 0 to -180 otherwise.
            ivExpand.startAnimation(if (content.isGone()) getRotateAnimationN() else getRotateAnimationS())
            HiddenAnimUtils2.newInstance(content).toggle()
        }
    }


    override fun setDefaultExpand(expand: Boolean) {
        content.visibleWith(!expand)
        if (!expand) ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropup)
        else ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropdown)
    }

    override fun getData(): Any? {
        val length = etLength.text.toString().toDoubleOrNull()
        // toIntOrNull returns null for blank, fractional or non-numeric text, so "3" gives 3 but
        // "3.5" gives null.
        val count = etCount.text.toString().toIntOrNull()
        return JiangXJDGCE(length, count)
    }

    override fun setData(data: Any?) {
        etLength.hint = ""
        etCount.hint = ""
        // Null data passes this nullable check and leaves the fields as they are; only non-null
        // fields overwrite the text.
        if (data !is JiangXJDGCE?) return

        val edit = Editable.Factory.getInstance()
        data?.length?.let { etLength.setText(edit.newEditable(it.toString())) }
        data?.count?.let { etCount.setText(edit.newEditable(it.toString())) }
    }

    override fun checkData(): Boolean {
        return when {
            !etLength.text.isNullOrBlank() -> true
            !etCount.text.isNullOrBlank() -> true
            else -> false
        }
    }
}
