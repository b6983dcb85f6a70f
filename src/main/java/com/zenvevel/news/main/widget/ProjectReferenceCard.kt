/*
 * Builds a vertical card of plain TextViews in code and fills it from ProjectCardData.
 * Construction adds the kind tag, the title and five grey lines in that order, so the child order
 * is fixed before bind ever runs. Bind then writes each line as a label and a value, using the
 * data's fallback properties.
 */
package com.zenvevel.news.main.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvevel.news.R

/**
 * The root of news_item_reference_card: a project's kind tag and title, then one line each for
 * place, amount, date, industry and unit; blank lines are hidden.
 */
class ProjectReferenceCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val kindTag = line(12f).apply { setTextColor(ContextCompat.getColor(context, R.color.color_main_blue)) }
    private val title = line(16f).apply { setTypeface(typeface, Typeface.BOLD); setTextColor(ContextCompat.getColor(context, R.color.color_tv_main)) }
    /**
     * There are exactly five lines, one for each label pair built in bind, and they are matched by
     * index.
     */
    private val lines = List(5) { line(13f) }

    init {
        orientation = VERTICAL
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    /**
     * Each call adds its view to this layout at once, so the order of the field initializers above
     * is the on-screen order.
     */
    private fun line(size: Float) = TextView(context).also {
        it.textSize = size
        it.setTextColor(ContextCompat.getColor(context, R.color.color_tv_aux))
        addView(it)
    }

    fun bind(data: ProjectCardData) {
        kindTag.text = data.kind.tag
        title.text = data.title
        // The unit label falls back to the kind's label; for example, a HOT card with a blank
        // ownerLabel shows 中标单位.
        val texts = listOf(
            "地区" to data.place,
            "金额" to data.amount,
            data.kind.dateLabel to data.time,
            "行业" to data.sector,
            data.ownerLabel.ifBlank { data.kind.unitLabel } to data.unit
        )
        texts.forEachIndexed { index, (label, value) ->
            lines[index].text = "$label：$value"
            // A hidden line still gets its text, so a line that is shown again later never keeps
            // stale text.
            lines[index].visibility = if (value.isBlank()) View.GONE else View.VISIBLE
        }
    }
}
