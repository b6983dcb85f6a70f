/*
 * Month calendar widget. A label holds the shown month as year-month text, four arrows step it by
 * a month or a year, and a grid lists that month's days. Each arrow parses the label, shifts it
 * with Calendar and passes the result to showMonth, which clamps it to the current month unless
 * future dates are allowed and then rebuilds the grid. Tapping a day highlights it and reports
 * year-month-day through onDateClick.
 */
package com.zenvevel.news.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class DatePickerView : ConstraintLayout {
    /**
     * The constructor's first showMonth runs while this is still false, so setting it later only
     * takes effect on the next showMonth call.
     */
    var allowsFutureDates = false

    /**
     * Today's year, month (1 to 12) and day, captured once at construction and used as the upper
     * bound when future dates are not allowed.
     */
    private var maxYear = 0
    private var maxMonth = 0
    private var maxDay = 0

    private val mAdapter = DatePickerAdapter()
    var onDateClick: ((String) -> Unit)? = null

    private var curDate = TimeUtil.getToday("yyyy-MM")

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) : super(
        context,
        attrs,
        def
    ) {
        View.inflate(context, R.layout.news_date_pick_view, this)
        findViewById<RecyclerView>(R.id.listView).adapter = mAdapter
        findViewById<RecyclerView>(R.id.listView).addItemDecoration(SpaceDecoration(5f.dpInt()))

        Calendar.getInstance().let {
            maxYear = it.get(Calendar.YEAR)
            maxMonth = it.get(Calendar.MONTH) + 1
            maxDay = it.get(Calendar.DAY_OF_MONTH)
        }

        // throttleFirst drops repeat clicks within 500 ms. Setting the day to 1 before shifting
        // stops Calendar rolling over, for example from the 31st into a shorter month.
        RxView.clicks(findViewById<ImageView>(R.id.btnLeft)).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                val dateParts = findViewById<TextView>(R.id.tvMonth).text.toString().split("-")
                val cal = Calendar.getInstance(Locale.CHINA).apply { set(dateParts[0].toInt(), dateParts[1].toInt() - 1, 1) }
                cal.add(Calendar.MONTH, -1)
                showMonth("${cal.get(Calendar.YEAR)}-${String.format("%02d", cal.get(Calendar.MONTH) + 1)}")
            }, { it.printStackTrace() })

        RxView.clicks(findViewById<ImageView>(R.id.btnYearLeft)).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                val dateParts = findViewById<TextView>(R.id.tvMonth).text.toString().split("-")
                val cal = Calendar.getInstance(Locale.CHINA).apply { set(dateParts[0].toInt(), dateParts[1].toInt() - 1, 1) }
                cal.add(Calendar.YEAR, -1)
                showMonth("${cal.get(Calendar.YEAR)}-${String.format("%02d", cal.get(Calendar.MONTH) + 1)}")
            }, { it.printStackTrace() })

        RxView.clicks(findViewById<ImageView>(R.id.btnYearRight)).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                val dateParts = findViewById<TextView>(R.id.tvMonth).text.toString().split("-")
                val year = dateParts[0].toInt()
                val month = dateParts[1].toInt()
                // Only the current year is blocked. A step from the prior year can land past
                // maxMonth, and showMonth then clamps it: month 9 with maxMonth 5 shows month 5.
                if (allowsFutureDates || year != maxYear) {
                    val cal = Calendar.getInstance(Locale.CHINA).apply { set(year, month - 1, 1) }
                    cal.add(Calendar.YEAR, 1)
                    showMonth("${cal.get(Calendar.YEAR)}-${String.format("%02d", cal.get(Calendar.MONTH) + 1)}")
                }
            }, { it.printStackTrace() })
        RxView.clicks(findViewById<ImageView>(R.id.btnRight)).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                val dateParts = findViewById<TextView>(R.id.tvMonth).text.toString().split("-")
                val year = dateParts[0].toInt()
                val month = dateParts[1].toInt()
                // Stops at the current month unless future dates are allowed.
                if (allowsFutureDates || year != maxYear || month != maxMonth) {
                    val cal = Calendar.getInstance(Locale.CHINA).apply { set(year, month - 1, 1) }
                    cal.add(Calendar.MONTH, 1)
                    showMonth("${cal.get(Calendar.YEAR)}-${String.format("%02d", cal.get(Calendar.MONTH) + 1)}")
                }
            }, { it.printStackTrace() })

        showMonth()
    }

    /**
     * Accepts year-month or year-month-day text and defaults to curDate; a third part marks that
     * day as selected.
     */
    fun showMonth(date: String? = null) {
        val dateParts = (date ?: curDate).split("-")
        var year = dateParts[0].toInt()
        var month = dateParts[1].toInt()
        if (!allowsFutureDates && year == maxYear && month > maxMonth) {
            month = maxMonth
        }
        // A year past maxYear is pulled back to the current month entirely.
        if (!allowsFutureDates && year > maxYear) {
            year = maxYear
            month = maxMonth
        }
        findViewById<TextView>(R.id.tvMonth).text = "$year-${String.format("%02d", month)}"
        val curDay: Int? = dateParts.getOrNull(2)?.toInt()

        // Cleared before rebuilding so an old selection does not carry into the new month; it is
        // set again below only if the requested day appears.
        mAdapter.selPos = null

        Calendar.getInstance(Locale.CHINA).run {
            set(year, month - 1, 1)
            val totalDay = getActualMaximum(Calendar.DAY_OF_MONTH)
            // DAY_OF_WEEK is 1 for Sunday, so firstPos - 1 blank cells come before day 1 in a grid
            // that starts on Sunday.
            val firstPos = get(Calendar.DAY_OF_WEEK)

            // Leading blanks pad the grid up to the first weekday; future days stay blank unless allowed
            mAdapter.setNewData(
                mutableListOf<String>().apply {
                    (1 until totalDay + firstPos).forEach {
                        // Example: a 30-day month starting on Wednesday gives firstPos 4 and items
                        // 1 to 33, that is three blanks and then days 1 to 30. Item it sits at
                        // adapter position it - 1, which is why selPos stores it - 1.
                        if (it < firstPos) {
                            add("")
                        } else {
                            val day = it - firstPos + 1
                            if (curDay != null && day == curDay) {
                                mAdapter.selPos = it - 1
                            }
                            // Days after today in the current month become blank cells, and blank
                            // cells ignore taps.
                            if (allowsFutureDates || year != maxYear || month != maxMonth || day <= maxDay) {
                                add("$day")
                            } else {
                                add("")
                            }
                        }

                    }
                })
        }
    }

    inner class DatePickerAdapter :
        BaseAdapter<String>(R.layout.news_date_picker_item) {
        var selPos: Int? = null

        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.getView<TextView>(R.id.tvDatePickerDate).apply {
                text = item.defaultValue("")
                isSelected = selPos?.let { it == helper.layoutPosition } ?: false
                RxView.clicks(this).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // Both the old and the new positions are refreshed so only one cell stays
                        // highlighted. The label's year-month then gets the zero-padded day
                        // appended.
                        if (!item.isNullOrBlank()) {
                            val oldPos = selPos
                            selPos = helper.layoutPosition
                            oldPos?.let { if (it != selPos) notifyItemChanged(it) }
                            selPos?.run { notifyItemChanged(this) }
                            onDateClick?.invoke(
                                "${this@DatePickerView.findViewById<TextView>(R.id.tvMonth).text}-${String.format("%02d", item.toInt())}"
                            )
                        }
                    }, { it.printStackTrace() })
            }
        }
    }
}
