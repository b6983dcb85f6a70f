/*
 * show picks the first change with a nonzero score and keeps it in shown, unless the account's
 * stored id matches it. dismiss stores that id under the account key, so later show calls skip the
 * same change.
 */
package com.zenvevel.news.main.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenvevel.common.extension.orZero
import com.zenvevel.news.R
import com.zenvevel.news.vip.entity.GradeDetailE

/**
 * The profile's notice of the latest points change. Once the user closes it, the same change is not
 * shown again to that account.
 */
class MemberPointsNoticeBinding(root: View, private val userId: () -> String) {
    private val notice: View = root.findViewById(R.id.pointsNotice)
    private val text: TextView = root.findViewById(R.id.pointsNoticeTv)
    private val prefs = root.context.getSharedPreferences("member_points_notice", Context.MODE_PRIVATE)
    private var shown: GradeDetailE? = null

    fun show(list: List<GradeDetailE>) {
        val account = userId()
        // An empty account never shows the notice, since nothing could be stored to hide it.
        shown = list.firstOrNull { it.note_score.orZero() != 0 }
            ?.takeIf { account.isNotEmpty() && prefs.getInt(account, -1) != it.note_id }
        shown?.let {
            val score = it.note_score.orZero()
            // A score of 5 reads "+5", and negative scores keep their own minus sign.
            text.text = "${it.note_src.orEmpty()} 积分${if (score > 0) "+" else ""}$score"
        }
        notice.visibility = if (shown == null) View.GONE else View.VISIBLE
    }

    fun dismiss() {
        val account = userId()
        shown?.note_id?.let { if (account.isNotEmpty()) prefs.edit().putInt(account, it).apply() }
        shown = null
        notice.visibility = View.GONE
    }
}
