/*
 * Binds one enterprise record to a list row: logo, name, capital, address and a qualification
 * block whose text can be expanded or collapsed by tapping. The capital label's prefix and several
 * views' visibility depend on whether address and intelligence are blank, so convert tests those
 * two fields repeatedly. Two rotation animations are held by the adapter and reused by every row's
 * toggle.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.invisible
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.ByIntelligenceE

class BuildingEnterpriseAdapter : BaseAdapter<ByIntelligenceE>(R.layout.news_item_building_enterprise) {
    /**
     * Turns the arrow by -180 degrees about its centre over 300 ms, and fillAfter keeps it at that
     * angle after the animation ends.
     */
    private val rotateAnimationS = RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        fillAfter = true
        duration = 300
    }
    /**
     * Reverse of rotateAnimationS, turning the arrow from -180 back to 0 degrees.
     */
    private val rotateAnimationN = RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        fillAfter = true
        duration = 300
    }

    override fun convert(helper: BaseViewHolder, item: ByIntelligenceE) {
        GlideUtil.display(mContext, item.logourl ?: "", helper.getView(R.id.ivPic))
        helper.setText(R.id.tvTitle, item.company_name.ifBlankTo())
                .setGone(R.id.tvMoney, !item.capital_money.isNullOrBlank())
        // The prefix is passed only when both address and intelligence are blank; if either one is
        // present, only the suffix is passed.
        if (item.address.isNullOrBlank()) {
            if (item.intelligence.isNullOrBlank())
                helper.setText(R.id.tvMoney, item.capital_money.addPrefixAndSuffix("注册资金：", "万元"))
            else helper.setText(R.id.tvMoney, item.capital_money.addPrefixAndSuffix("", "万元"))
        } else {
            helper.setText(R.id.tvMoney, item.capital_money.addPrefixAndSuffix("", "万元"))
        }
        helper.setGone(R.id.tvArea, !item.address.isNullOrBlank())
                .setText(R.id.tvArea, item.address.ifBlankTo())
                .setVisible(R.id.invisibleTv, !item.intelligence.isNullOrBlank())
        // Overrides the setVisible call above: with intelligence present the view ends invisible
        // but keeps its space, otherwise it is removed from the layout.
        if (item.intelligence.isNullOrBlank()) {
            helper.getView<View>(R.id.invisibleTv).gone()
        } else {
            helper.getView<View>(R.id.invisibleTv).invisible()
        }
        // Visibility follows intelligence, yet the text shown comes from intelligenceStr.
        helper.setGone(R.id.ll_qiye_zizhi, !item.intelligence.isNullOrBlank())
                .setText(R.id.tvZiZhi, item.intelligenceStr.ifBlankTo())
        // A fresh flag is created on each bind and captured by the new click listener; true means
        // the next tap expands.
        var businessScopeExpand = true
        helper.getView<RelativeLayout>(R.id.rlBusinessScopeExpand).setOnClickListener {
            if (businessScopeExpand) {
                helper.getView<ImageView>(R.id.BusinessScopeImg).startAnimation(rotateAnimationS)
                helper.getView<TextView>(R.id.tvBusinessScopeExpand).text = "收起"
                // 1000 lines acts as an effectively unbounded limit, and collapsing returns to a
                // single line.
                helper.getView<TextView>(R.id.tvZiZhi).maxLines = 1000
            } else {
                helper.getView<ImageView>(R.id.BusinessScopeImg).startAnimation(rotateAnimationN)
                helper.getView<TextView>(R.id.tvBusinessScopeExpand).text = "展开"
                helper.getView<TextView>(R.id.tvZiZhi).maxLines = 1
            }
            businessScopeExpand = !businessScopeExpand
        }
    }
}
