/*
 * Binds team cards with name, logo and type, where the distance block and the verification,
 * performance and active labels each appear only when their field qualifies.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.defaultValue1
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Team
import java.math.BigDecimal

class TalentAdapterFindTeam : BaseAdapter<Team>(R.layout.news_qw_talent_item_find_team1) {
    override fun convert(helper: BaseViewHolder, item: Team) {
        helper.setText(R.id.tvName, item.team_name.defaultValue(""))
        helper.setText(R.id.tvDistance, item.showDistance)

        // compareTo ignores BigDecimal scale, so 0.00 counts as zero and hides the distance block,
        // whereas equals would treat 0.00 and 0 as different.
        helper.setGone(R.id.viewDistance, item.distance.orZero().compareTo(BigDecimal.ZERO) != 0)
        helper.setGone(R.id.tvShiMing, "已认证" == item.authen)
        helper.setGone(R.id.tvPerformance, item.project.orZero() > 0)
        helper.setGone(R.id.tvHy, true == item.active)
        // setVisible leaves the divider INVISIBLE rather than GONE, keeping its space when neither
        // the active label nor a distance is shown.
        helper.setVisible(R.id.line, true == item.active || item.distance.orZero().compareTo(BigDecimal.ZERO) != 0)
        helper.setText(R.id.tvPosition, item.team_type_name.defaultValue1())
        helper.setGone(R.id.tvPosition, !item.team_type_name.isNullOrBlank())

        GlideUtil.display(mContext, item.team_logo.defaultValue(""), helper.getView<ImageView>(R.id.logo), R.mipmap.icon_banzu_def)
    }
}
