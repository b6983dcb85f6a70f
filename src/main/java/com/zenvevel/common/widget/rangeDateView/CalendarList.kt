/*
 * Builds one flat list of cells covering thirteen months, from twelve months before the current
 * one through the current one. Each month is a title spanning all seven columns, then blanks up to
 * its first weekday, then its days. The list shows in a seven-column grid scrolled to the end.
 * Taps on days change chooseType, startDate and endDate in onDayClick, and every bind colours its
 * cell from that state. Dates are zero-padded yyyy-MM-dd strings, so plain string comparison
 * orders them by day.
 */
package com.zenvevel.common.widget.rangeDateView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import java.util.Calendar
import java.util.Locale

/**
 * Month-by-month calendar of the last year, up to the current month, for picking one day or a
 * range of days. The first tap sets the start (chooseType 1), a later day the end (chooseType 2);
 * an earlier day restarts from it. Dates read as yyyy-MM-dd.
 */
class CalendarList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /** 0: nothing chosen, 1: one day ([startDate]), 2: a range ([startDate] to [endDate]). */
    var chooseType = 0
        private set
    var startDate = ""
        private set
    var endDate = ""
        private set

    /** A month title (date null, spans the row), a blank before the 1st, or a day. */
    private class Cell(val text: String, val date: String?, val title: Boolean = false)

    private val cells = mutableListOf<Cell>()
    private val mainColor = ContextCompat.getColor(context, R.color.color_main_blue)
    private val rangeColor = Color.parseColor("#D6EEFE")

    init {
        val month = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, -12)
        }
        repeat(13) {
            val year = month.get(Calendar.YEAR)
            val monthOfYear = month.get(Calendar.MONTH) + 1
            cells.add(Cell(context.getString(R.string.calendar_month_title, year, monthOfYear), null, true))
            // A month that starts on a Wednesday gives 4 − 1 = 3 blanks, so day 1 falls in the
            // fourth column and weeks start on Sunday.
            repeat(month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) { cells.add(Cell("", null)) }
            for (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                // A fixed locale keeps the digits the same whatever the device language, and the
                // string comparisons and matches depend on that.
                cells.add(Cell(day.toString(), String.format(Locale.CHINA, "%04d-%02d-%02d", year, monthOfYear, day)))
            }
            month.add(Calendar.MONTH, 1)
        }
        layoutManager = GridLayoutManager(context, 7).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (cells[position].title) 7 else 1
            }
        }
        adapter = DayAdapter()
        scrollToPosition(cells.lastIndex)
    }

    private fun onDayClick(date: String) {
        // Only a day after the start closes a range. The same day, an earlier day, or any tap once
        // a range exists starts over from the tapped day.
        if (chooseType == 1 && date > startDate) {
            endDate = date
            chooseType = 2
        } else {
            startDate = date
            endDate = ""
            chooseType = 1
        }
        // The whole list is rebound because the old and new choice can touch any number of cells.
        adapter?.notifyDataSetChanged()
    }

    private inner class DayAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val height = (44 * parent.resources.displayMetrics.density).toInt()
            val view = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = cells[position]
            val view = holder.itemView as TextView
            view.text = cell.text
            val date = cell.date
            val chosen = date != null && (date == startDate || date == endDate)
            // Days strictly between the two ends get the light colour. The ends themselves count
            // as chosen and get the main colour.
            val inRange = date != null && chooseType == 2 && date > startDate && date < endDate
            view.setBackgroundColor(if (chosen) mainColor else if (inRange) rangeColor else Color.TRANSPARENT)
            view.setTextColor(if (chosen) Color.WHITE else ContextCompat.getColor(context, R.color.color_tv_main))
            // Titles and blanks get no listener. Clearing it matters because a reused holder may
            // have held a day before.
            view.setOnClickListener(if (date == null) null else OnClickListener { onDayClick(date) })
        }
    }
}
