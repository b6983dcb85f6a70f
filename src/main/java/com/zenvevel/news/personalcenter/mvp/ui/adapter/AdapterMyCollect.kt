/*
 * Binds each collected announcement row. convert draws the full row from a MyCollectE, and
 * item.type chooses the label, the badge colour and which views show. convertPayloads only swaps
 * the selection icon. The showSelect flag, set through isShowSelect, decides whether that icon
 * shows on rows bound after it changes. Rows already on screen keep their state until the caller
 * notifies the adapter. Taps on the collect icon go out as child clicks.
 */
package com.zenvevel.news.personalcenter.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.entity.MyCollectE

class AdapterMyCollect : BaseAdapter<MyCollectE>(R.layout.news_item_my_collect) {

    /**
     * Selection mode flag: while false, every row hides iv_select_status at its next full bind.
     */
    private var showSelect = false

    /**
     * Payload rebind path: only the selection icon follows item.select. This lets a select toggle
     * notify with a payload without redrawing the texts.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: MyCollectE, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        if (item.select) {
            helper.setImageResource(R.id.iv_select_status, R.mipmap.btn_option_select_pre)
        } else {
            helper.setImageResource(R.id.iv_select_status, R.mipmap.btn_option_select)
        }
    }

    override fun convert(helper: BaseViewHolder, item: MyCollectE) {
        // setGone(id, true) makes the view visible and false makes it gone, so the icon shows only
        // in selection mode.
        if (showSelect) {
            helper.setGone(R.id.iv_select_status, true)
        } else {
            helper.setGone(R.id.iv_select_status, false)
        }

        if (item.select) {
            helper.setImageResource(R.id.iv_select_status, R.mipmap.btn_option_select_pre)
        } else {
            helper.setImageResource(R.id.iv_select_status, R.mipmap.btn_option_select)
        }

        // type 2  中标公告   4  拟建公告  5 采购公告  1 招标公告
        when (item.type) {
            "1" -> {
                // Types 1, 4 and 5 share one layout: tv_trade shows filedOne, ll_line_two is
                // hidden, and tv_all_money puts the investment prefix before filedTwo. They differ
                // only in label text and badge drawable.
                helper.setText(R.id.tv_cate, "招标")
                        .setGone(R.id.tv_trade, true)
                        .setGone(R.id.ll_line_two, false)
                        .setText(R.id.tv_title, item.title.ifBlankTo("--"))
                        .setText(R.id.tv_trade, item.filedOne.ifBlankTo("--"))
                        .setText(R.id.tv_all_money, "投资额：" + item.filedTwo.ifBlankTo("--"))
                        .setText(R.id.tv_pub_time, item.pubTime.ifBlankTo("--"))
                        .setBackgroundRes(R.id.tv_cate, R.drawable.shape_main_blue_oval)

            }
            "2" -> {
                // Type 2 instead hides tv_trade and shows the second line with person, amount and
                // area. It puts source into tv_all_money with no prefix. Any type outside 1, 2, 4
                // and 5 matches no branch and leaves these views as they were.
                helper.setText(R.id.tv_cate, "中标")
                        .setGone(R.id.tv_trade, false)
                        .setGone(R.id.ll_line_two, true)
                        .setText(R.id.tv_title, item.title.ifBlankTo("--"))
                        .setText(R.id.tv_person, item.filedOne.ifBlankTo("--"))
                        .setText(R.id.tv_jine, item.filedTwo.ifBlankTo("--"))
                        .setText(R.id.tv_area, item.address.ifBlankTo("--"))
                        .setText(R.id.tv_all_money, item.source.ifBlankTo("--"))
                        .setText(R.id.tv_pub_time, item.pubTime.ifBlankTo("--"))
                        .setBackgroundRes(R.id.tv_cate, R.drawable.shape_main_pink_oval)
            }
            "4" -> {
                helper.setText(R.id.tv_cate, "拟建")
                        .setGone(R.id.tv_trade, true)
                        .setGone(R.id.ll_line_two, false)
                        .setText(R.id.tv_title, item.title.ifBlankTo("--"))
                        .setText(R.id.tv_trade, item.filedOne.ifBlankTo("--"))
                        .setText(R.id.tv_all_money, "投资额：" + item.filedTwo.ifBlankTo("--"))
                        .setText(R.id.tv_pub_time, item.pubTime.ifBlankTo("--"))
                        .setBackgroundRes(R.id.tv_cate, R.drawable.shape_main_yellow_oval)
            }
            "5" -> {
                helper.setText(R.id.tv_cate, "采购")
                        .setGone(R.id.tv_trade, true)
                        .setGone(R.id.ll_line_two, false)
                        .setText(R.id.tv_title, item.title.ifBlankTo("--"))
                        .setText(R.id.tv_trade, item.filedOne.ifBlankTo("--"))
                        .setText(R.id.tv_all_money, "投资额：" + item.filedTwo.ifBlankTo("--"))
                        .setText(R.id.tv_pub_time, item.pubTime.ifBlankTo("--"))
                        .setBackgroundRes(R.id.tv_cate, R.drawable.shape_main_purple_oval)

            }
        }



        // Registers iv_collect so its taps reach the adapter's child click listener instead of the
        // row click.
        helper.addOnClickListener(R.id.iv_collect)
    }

    /**
     * Stores the flag without notifying. For example, isShowSelect(true) followed by
     * notifyDataSetChanged() makes every visible row show its icon.
     */
    fun isShowSelect(showSelect: Boolean) {
        this.showSelect = showSelect
    }
}
