/*
 * Binds one registered person per row: name, ID number, company and labelled registration fields,
 * with the name highlighted when it contains the search keyword. setKeyWords only stores the
 * keyword that convert reads, so it affects rows bound after the call. When the item has no photo,
 * a text avatar made from the name's first character replaces the image view, on one of four
 * coloured backgrounds.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.CompanyPeopleE

class AdapterCompanyPeople : BaseAdapter<CompanyPeopleE>(R.layout.news_item_company_people) {
    private var keyWords: String = ""
    override fun convert(helper: BaseViewHolder, item: CompanyPeopleE) {
        helper.setText(R.id.TvPeopleName, item.login_name)
                .setText(R.id.TvPeopleIdCard, item.id_Number)
                .setText(R.id.TvCompanyName, item.company_name)
                .setText(R.id.TvCategory, "注册类别：${item.login_type}")
                .setText(R.id.TvProfession, "注册专业：${item.login_major}")
                .setText(R.id.TvSealNumber, "执业印章号:${item.login_certificate}")
                .setText(R.id.TvWinningNumber, "中标项目：${item.zid_count}")

        /*设置搜索关键字*/
        if (keyWords.isNotBlank() && item.login_name.contains(keyWords)) helper.setText(R.id.TvPeopleName, StringUtil.changeTextColorIndexAll(mContext, item.login_name, keyWords))


        if (item.photo.isBlank()) {
            helper.setVisible(R.id.tv_People, true).setVisible(R.id.RimgPeople, false)
            helper.setText(R.id.tv_People, getLastName(item.login_name))
            // The background follows the adapter position modulo 4, so colours repeat every four
            // rows: position 5 gives 1 and the green image.
            when (helper.position % 4) {
                0 -> helper.setBackgroundRes(R.id.tv_People, R.mipmap.bg_company_profile_blue)
                1 -> helper.setBackgroundRes(R.id.tv_People, R.mipmap.bg_company_profile_green)
                2 -> helper.setBackgroundRes(R.id.tv_People, R.mipmap.bg_company_profile_red)
                3 -> helper.setBackgroundRes(R.id.tv_People, R.mipmap.bg_company_profile_yellow)
            }
        } else {
            // Both views are toggled in each branch because rows are recycled, and a row that
            // showed the letter avatar must hide it when the next item has a photo.
            helper.setVisible(R.id.tv_People, false).setVisible(R.id.RimgPeople, true)
            GlideUtil.display(mContext, item.photo, helper.getView(R.id.RimgPeople))
        }

    }

    fun setKeyWords(keyWords: String) {
        this.keyWords = keyWords
    }

    private fun getLastName(name: String): String {
        // Returns the name's first character, e.g. "Zhang" gives "Z"; a blank or whitespace-only
        // name gives an empty string.
        return if (name.trim().isNotBlank()) name.first().toString() else ""
    }
}
