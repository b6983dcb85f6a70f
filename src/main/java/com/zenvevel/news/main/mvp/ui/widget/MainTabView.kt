/*
 * A tab made from news_view_main_tab, with a text label and an underline view. The constructors
 * set the text and store a type in labelType. Both selected methods show the underline and use
 * 18sp bold text. Both unselected methods hide it and use 16sp normal text. The plain pair uses
 * white for selected and color_tv_hint for unselected, while the label pair keeps color_tv_main in
 * both states.
 */
package com.zenvevel.news.main.mvp.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvevel.news.R

class MainTabView : RelativeLayout {
    private lateinit var textView: TextView
    private lateinit var bottomView: View

    var labelType: Int = 0

    /**
     * Both shorter constructors chain down to the full one, passing null attributes and a default
     * style of 0.
     */
    constructor(context: Context, text: String, type: Int) : this(context, null, text, type)

    constructor(context: Context, attrs: AttributeSet?, text: String, type: Int) : this(context, attrs, 0, text, type)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, text: String, type: Int) : super(context, attrs, defStyleAttr) {
        // Inflating with this as the root attaches the layout to this view, so the lookups that
        // follow search the tab itself.
        val view = LayoutInflater.from(context).inflate(R.layout.news_view_main_tab, this)
        textView = view.findViewById(R.id.tabText)
        bottomView = view.findViewById(R.id.bottomView)
        textView.text = text
        labelType = type
    }

    fun onTabSelected() {
        bottomView.visibility = View.VISIBLE
        textView.setTextColor(context.getResources().getColor(R.color.white))
        // setTextSize with a single float is measured in sp.
        textView.setTextSize(18f)
        textView.setTypeface(Typeface.DEFAULT_BOLD)
    }

    fun onLabelTabSelected() {
        bottomView.visibility = View.VISIBLE
        textView.setTextColor(context.getResources().getColor(R.color.color_tv_main))
        textView.setTextSize(18f)
        textView.setTypeface(Typeface.DEFAULT_BOLD)
    }

    fun onLabelTabUnselected() {
        // GONE removes the underline from layout instead of only hiding it.
        bottomView.visibility = View.GONE
        textView.setTextColor(context.getResources().getColor(R.color.color_tv_main))
        textView.setTextSize(16f)
        textView.setTypeface(Typeface.DEFAULT)
    }

    fun onTabUnselected() {
        bottomView.visibility = View.GONE
        textView.setTextColor(context.getResources().getColor(R.color.color_tv_hint))
        textView.setTextSize(16f)
        textView.setTypeface(Typeface.DEFAULT)
    }
}
