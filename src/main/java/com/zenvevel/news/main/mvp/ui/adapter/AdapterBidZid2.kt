/*
 * Renders a bid notice list where type 1 rows show a tender notice and other types show a banner
 * picked by picType. Notice rows fill in the title, comma-joined trades, time and address, and
 * show the location row only when the address has text. The title is then replaced by a
 * highlighted version when the stored keyword matches.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.RecentGetBidE2

class AdapterBidZid2 : BaseMultiItemQuickAdapter<RecentGetBidE2, BaseViewHolder>(emptyList()) {
    init {
        addItemType(0, R.layout.news_item_app)
        addItemType(1, R.layout.news_item_tender_notice)
    }

    private var  keyWords: String = ""

    fun setKeyWords(keyWords: String) {
        this.keyWords = keyWords
    }

    override fun convert(helper: BaseViewHolder, item: RecentGetBidE2) {
        if (helper.itemViewType != 1) {
            helper.setText(R.id.smallText,item.msg)
            when(item.picType){
                0-> {
                    helper.setImageResource(R.id.ivBg, R.mipmap.bg_banner_bidding)
                    helper.setImageResource(R.id.smallIcon, R.mipmap.icon_task_apply_stuff)
                }
                else->{
                    helper.setImageResource(R.id.ivBg, R.mipmap.bg_banner_application)
                    helper.setImageResource(R.id.smallIcon, R.mipmap.icon_task_apply_agreement)
                }
            }
        }else{
            helper.setText(R.id.contentTv, item.title.ifBlankTo())
                    .setText(R.id.industryTv, divisionString(item.trade.ifBlankTo()))
                    .setText(R.id.timeTv, item.pubTime.ifBlankTo())
                    .setText(R.id.locationTv, item.address.ifBlankTo())
                    .setGone(R.id.locationRl,
                        !item.address.isNullOrBlank()
                    )
            // This runs after the plain title is set, so rows with no match or a blank keyword
            // keep the unstyled text from above.
            item.title.ifBlankTo().let {
                if (keyWords.isNotBlank() && it.contains(keyWords)) {
                    helper.setText(
                        R.id.contentTv,
                        StringUtil.changeTextColorIndexAll(mContext, it, keyWords)
                    )
                }
            }

        }
    }
    /**
     * Splits on runs of whitespace and joins the parts with commas, then removes the trailing
     * comma. For example, "a  b c" gives "a,b,c", and an empty string yields "," and then "".
     */
    private fun  divisionString(str:String):String{
        val splits = str.split(Regex("\\s+"))
        val sb=StringBuilder()
        (splits.iterator())?.forEach {
            sb.append(it).append(",")
        }
        if(sb.isNotBlank()){
            sb.deleteCharAt(sb.lastIndex)
        }
        return sb.toString()
    }


}
