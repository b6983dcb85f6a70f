/*
 * Collapsible form section with two numeric inputs, length and area, exchanged as a ZJBedE through
 * the IZheJ methods. The layout must be inflated before initView, because the click wiring reads
 * the inflated views. getData parses the inputs, and setData writes them back.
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

import kotlinx.android.synthetic.main.news_view_assay_zj_roadbed.view.*

class ZheJRoadbedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IZheJ {

    override val viewTag: String = "路基工程"

    init {
        View.inflate(context, R.layout.news_view_assay_zj_roadbed, this)

        initView()
    }

    private fun initView() {
        ivExpand.setOnClickListener {
            // The rotation is chosen from the panel's visibility before toggle runs, so it
            // reflects the state being left.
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

    override fun getData(): Any {
        return ZJBedE(etLength.text.toString().toDoubleOrNull(), etArea.text.toString().toDoubleOrNull())
    }

    override fun setData(data: Any?) {
        etLength.hint = ""
        etArea.hint = ""
        // A null argument passes this check, so null only clears the hints. A null field keeps any
        // text already typed.
        if (data !is ZJBedE?) return
        val factory = Editable.Factory.getInstance()
        data?.length?.let { etLength.text = factory.newEditable(it.toString()) }
        data?.area?.let { etArea.text = factory.newEditable(it.toString()) }
    }

}
