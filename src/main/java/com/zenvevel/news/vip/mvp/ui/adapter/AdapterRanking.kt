/*
 * Binds one leaderboard row: rank badge, avatar, nickname, VIP icon and score, with the current
 * user's row highlighted. The selfId given at construction is compared with each item's
 * grade_account_id_un. A match gets orange text and every other row gets dark text. Each bind also
 * subscribes a click stream, throttled to 500 ms, that passes the item to onClick.
 */
package com.zenvevel.news.vip.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.vip.entity.RankingE
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class AdapterRanking(private val selfId :Int): BaseAdapter<RankingE>(R.layout.news_item_vip_ranking){
    var onClick:((RankingE)->Unit)? = null
    override fun convert(holder: BaseViewHolder, data: RankingE) {
        // A null account id never matches selfId, so rows without an id always use the dark
        // colour.
        if (data.grade_account_id_un == null || data.grade_account_id_un != selfId){
            holder.getView<TextView>(R.id.rankingName).setTextColor(Color.parseColor("#131D35"))
            holder.getView<TextView>(R.id.rankingGrade).setTextColor(Color.parseColor("#131D35"))
        }else{
            holder.getView<TextView>(R.id.rankingName).setTextColor(Color.parseColor("#FF9B21"))
            holder.getView<TextView>(R.id.rankingGrade).setTextColor(Color.parseColor("#FF9B21"))
        }
        // A rank of null or 0 leaves the badge text empty; a rank of 7 shows "7".
        holder.getView<TextView>(R.id.rankingCount).let { textView ->
            textView.text = if (data.rank_no.orZero() == 0){
                ""
            }else{
                "${data.rank_no.orZero()}"
            }
            // Ranks 1 to 3 get red, yellow and blue badges. Any other value, including null and 0,
            // gets the gray badge.
            when (data.rank_no) {
                1 -> {
                    textView.setBackgroundResource(
                        R.mipmap.icon_billboard_red
                    )
                }
                2 -> {
                    textView.setBackgroundResource(
                        R.mipmap.icon_billboard_yellow
                    )
                }
                3 -> {
                    textView.setBackgroundResource(
                        R.mipmap.icon_billboard_blue
                    )
                }
                else -> {
                    textView.setBackgroundResource(
                        R.mipmap.icon_billboard_gray
                    )
                }
            }
        }

        GlideUtil.display(mContext,data.account_pic?:"",holder.getView(R.id.rankingIcon), R.mipmap.btn_profile_default)

        // A blank nickname shows "-".
        holder.setText(R.id.rankingName,data.account_nick_name.ifBlankTo("-"))
        // The gone state of the VIP icon is set from isVip().
        holder.setGone(R.id.vipIcon,data.isVip())

        // A null grade_score is shown as 0, giving "0积分".
        holder.setText(R.id.rankingGrade,"${data.grade_score.orZero()}积分")

        RxView.clicks(holder.itemView)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe({
                    onClick?.invoke(data)
                },{
                    it.printStackTrace()
                })

    }

}
