/*
 * Binds editable team project rows: a row with no name and blank showInfo2 shows the tip without
 * the arrow, and only filled rows can be swiped to reveal delete.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.widget.SwipeMenuView2
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.TeamProject

class TalentAdapterPerformanceAdd : BaseAdapter<TeamProject>(R.layout.news_talent_item_performance_add) {

    override fun convert(helper: BaseViewHolder, item: TeamProject) {
        with(helper){
            setGone(R.id.tvTip, item.name.isNullOrBlank() && item.showInfo2.isBlank())
            setGone(R.id.iconArrow, !(item.name.isNullOrBlank() && item.showInfo2.isBlank()))
            // showInfo2 is non-nullable here, since isBlank is called on it directly; the info
            // line shows only when it has non-blank text.
            setGone(R.id.tvInfo, !item.showInfo2.isBlank())
            setText(R.id.tvName, item.name)
            setText(R.id.tvInfo, item.showInfo2)
            getView<SwipeMenuView2>(R.id.menuView).setSwipeEnable(!item.name.isNullOrBlank() || item.showInfo2.isNotBlank())
            addOnClickListener(R.id.viewContent, R.id.btnDelete)
        }
    }
}
