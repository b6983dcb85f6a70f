/*
 * Lets the user pick a single date or a range on a CalendarList and returns it. btnClick checks
 * that a choice was made, then finishes with RESULT_OK and a "data" extra holding a Pair of start
 * and end date strings.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenvevel.common.R
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.rangeDateView.CalendarList
import java.io.Serializable

class DateChooseActivity : AppCompatActivity() {
    /**
     * Both getters call findViewById on every access.
     */
    private val tvRight: TextView get() = findViewById(R.id.tvRight)
    private val calendar: CalendarList get() = findViewById(R.id.calendar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_date_choose)
        StatusBarUtil.setStatusBarTransparent(this)
        title = ""
        tvRight.text = getString(R.string.determine)
    }

    fun btnClick(view: View) {
        backWithData()
    }

    /**
     * chooseType 1 is a single day, so both ends are startDate; 2 is a range; any other value
     * gives null.
     */
    private fun getChooseDate(): Pair<String, String>? = when (calendar.chooseType) {
        1 -> Pair(calendar.startDate, calendar.startDate)
        2 -> Pair(calendar.startDate, calendar.endDate)
        else -> null
    }

    private fun check(): Boolean {
        // 0 means nothing is chosen: a toast is shown and the screen stays. Values other than 0, 1
        // and 2 pass this check yet send null data.
        return if (calendar.chooseType == 0) {
            ToastUtil.show(baseContext, resources.getString(R.string.range_date_tip))
            false
        } else true
    }

    private fun getBackIntent(): Intent {
        val intent = Intent()
        // Pair is Serializable, so the cast holds, and null is allowed.
        intent.putExtra("data", getChooseDate() as Serializable?)
        return intent
    }

    private fun backWithData() {
        if (check()) {
            setResult(Activity.RESULT_OK, getBackIntent())
            finish()
        }
    }
}
