/*
 * Collapsible form section for a length and a count that fills its inputs from a JiangXLHE and
 * builds one from them. The layout is inflated first, then initView adds the expand handler to the
 * inflated views. The click handler picks the icon rotation and then hands content to
 * HiddenAnimUtils2 to toggle. setDefaultExpand drives content's visibility from the negated flag
 * and picks the matching icon: false gets dropup, true gets dropdown.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.jiangx

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvevel.common.extension.isGone
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.HiddenAnimUtils2
import com.zenvevel.news.R
import kotlinx.android.synthetic.main.news_view_assay_jx_lh.view.*

class JiangXLHView : ConstraintLayout, IJiangX {


    override val viewTag = "绿化"

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.news_view_assay_jx_lh, this)
        initView()
    }

    private fun initView() {
        ivExpand.setOnClickListener {
            ivExpand.startAnimation(if (content.isGone()) getRotateAnimationN() else getRotateAnimationS())
            HiddenAnimUtils2.newInstance(content).toggle()
        }
    }

    override fun setDefaultExpand(expand: Boolean) {
        content.visibleWith(!expand)
        if (!expand) ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropup)
        else ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropdown)
    }

    // The text is parsed separately for each field: "12.5" gives 12.5 and "abc" gives null; for
    // count, "3.0" gives null because toIntOrNull accepts whole numbers only.
    override fun getData() =
        JiangXLHE(etLength.text.toString().toDoubleOrNull(),
            etCount.text.toString().toIntOrNull())

    // The hints are cleared even when data is of another type; numbers show in their toString
    // form, so 12.0 appears as "12.0".
    override fun setData(data: Any?) {
        etLength.hint = ""
        etCount.hint = ""
        if (data is JiangXLHE?) {
            val spannable = Editable.Factory.getInstance()
            data?.length?.let {
                etLength.text = spannable.newEditable(it.toString())
            }
            data?.count?.let {
                etCount.text = spannable.newEditable(it.toString())
            }
        }
    }

    // True when at least one field has non-blank text; only blankness is checked, not whether the
    // text parses.
    override fun checkData() = !(etLength.text.isNullOrBlank() && etCount.text.isNullOrBlank())
}
