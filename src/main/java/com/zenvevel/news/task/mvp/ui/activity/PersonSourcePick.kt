/*
 * Pick callback for the person-side source dialog: maps the picked index back into sourceList,
 * stores its source_id and name on the activity, empties the person results adapter and reloads
 * via selectTwoPerson.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView

import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveSourceE

class PersonSourcePick(
    private val sourceList: List<AchieveSourceE>,
    private val ret: PersonPerformanceClick
) : (String, Int) -> Unit {
    override fun invoke(selStr: String, i: Int) {
        ret.activity.source_id_person = sourceList[i].source_id
        ret.activity.view!!.findViewById<TextView>(R.id.tv_performance_analysis_source_person).text = selStr
        ret.activity.adapterPCPerson.data.clear()
        ret.activity.adapterPCPerson.notifyDataSetChanged()
        ret.activity.selectTwoPerson()
    }
}
