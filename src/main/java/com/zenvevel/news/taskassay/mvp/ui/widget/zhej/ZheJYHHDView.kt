/*
 * Collapsible form section holding one numeric length input, passed in and out as a plain Double
 * through the IZheJ methods. Inflation happens before initView, because the arrow's click listener
 * reads the inflated views. On each click, the arrow animation is chosen before the content panel
 * is toggled.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.zhej

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvevel.common.extension.isGone
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.HiddenAnimUtils2
import com.zenvevel.news.R

import kotlinx.android.synthetic.main.news_view_assay_zj_yhhd.view.*

class ZheJYHHDView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IZheJ {

    override val viewTag: String = "沿海航道"

    init {
        View.inflate(context, R.layout.news_view_assay_zj_yhhd, this)

        initView()
    }

    private fun initView() {
        ivExpand.setOnClickListener {
            ivExpand.startAnimation(if (content.isGone) getRotateAnimationN() else getRotateAnimationS())
            HiddenAnimUtils2.newInstance(content).toggle()
        }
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
        // Returns null for empty or unparsable text; for example, "7.25" gives 7.25.
        return etLength.text.toString().toDoubleOrNull()
    }

    override fun setData(data: Any?) {
        etLength.hint = ""
        // Only a Double is written back. Null or any other type stops here, after the hint has
        // been cleared.
        if (data !is Double) return
        etLength.text = Editable.Factory.getInstance().newEditable(data.toString())
    }

}
