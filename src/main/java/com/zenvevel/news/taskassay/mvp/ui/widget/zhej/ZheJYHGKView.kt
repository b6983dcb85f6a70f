/*
 * Collapsible form section with a single numeric length input, exchanged as a bare Double rather
 * than a wrapper type through the IZheJ methods. The layout is inflated before initView wires the
 * expand arrow. The arrow's rotation is picked from the panel's visibility before the toggle runs.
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

import kotlinx.android.synthetic.main.news_view_assay_zj_yhgk.view.*

class ZheJYHGKView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IZheJ {

    override val viewTag: String = "沿海港口"

    init {
        View.inflate(context, R.layout.news_view_assay_zj_yhgk, this)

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
        // Blank or non-numeric text yields null: "3.0" gives 3.0, and "abc" gives null.
        return etLength.text.toString().toDoubleOrNull()
    }

    override fun setData(data: Any?) {
        etLength.hint = ""
        // Hints are cleared first. A null or non-Double argument leaves the typed text unchanged.
        if (data !is Double) return
        etLength.text = Editable.Factory.getInstance().newEditable(data.toString())
    }

}
