/*
 * Provides an expandable section with one length entry, and implements IZheJ so a caller can
 * decide its starting expansion, read the entry as a Double and restore a saved value.
 * Construction inflates the layout into this view and then attaches the expand-button listener.
 * Later calls to setDefaultExpand, getData and setData all assume that inflated hierarchy exists.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.zhej

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvevel.common.extension.isGone
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.HiddenAnimUtils2
import com.zenvevel.news.R

/**
 * @des 内河港口
 */
class ZheJNHGKView : ConstraintLayout, IZheJ {

    override val viewTag = "内河港口"

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflation attaches the children directly to this view. initView depends on this having
        // happened, so the two steps cannot be swapped.
        View.inflate(context, R.layout.news_view_assay_zj_nhgk, this)

        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivExpand).setOnClickListener {
            findViewById<ImageView>(R.id.ivExpand).startAnimation(if (findViewById<LinearLayout>(R.id.content).isGone()) getRotateAnimationN() else getRotateAnimationS())
            HiddenAnimUtils2.newInstance(findViewById<LinearLayout>(R.id.content)).toggle()
        }
    }

    //设置默认展开
    override fun setDefaultExpand(expand: Boolean) {
        findViewById<LinearLayout>(R.id.content).visibleWith(!expand)
        if (!expand) {
            findViewById<ImageView>(R.id.ivExpand).setImageResource(R.mipmap.btn_jurisdiction_dropup)
        } else {
            findViewById<ImageView>(R.id.ivExpand).setImageResource(R.mipmap.btn_jurisdiction_dropdown)
        }
    }

    //获取长度
    override fun getData(): Any? {
        // Parsing is done on each call rather than cached. Text such as "7" returns 7.0, and an
        // empty field returns null.
        return findViewById<EditText>(R.id.etLength).text.toString().toDoubleOrNull()
    }

    //设置长度
    override fun setData(data: Any?) {
        findViewById<EditText>(R.id.etLength).hint = ""
        if (data is Double) {
            // A Double is written through its string form, so 12.0 appears as "12.0". Reading it
            // back with getData returns 12.0.
            findViewById<EditText>(R.id.etLength).text = Editable.Factory.getInstance().newEditable("$data")
        }
    }
}
