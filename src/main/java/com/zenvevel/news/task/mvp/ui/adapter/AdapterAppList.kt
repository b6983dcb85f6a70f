/*
 * Shows expandable first-level option groups, each holding a nested AdapterAppChild list over the
 * group's leaves. Every bind builds a fresh child adapter over that same leaves list, so tapping a
 * leaf or the group's select-all changes the shared entity objects directly. The expand and
 * selectAll flags live on the entity and are reapplied on rebind. Each selection change ends with
 * onLv2ItemCallback.onSelectChange, which runs after the flags are already updated.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.HiddenAnimUtils
import com.zenvevel.news.R
import com.zenvevel.news.entity.AppApplicationOptionsTreeE

class AdapterAppList : BaseQuickAdapter<AppApplicationOptionsTreeE, BaseViewHolder>(R.layout.news_item_app_lv1) {
    var onLv2ItemCallback: OnLv2ItemCallback? = null
    /**
     * -1 means no value has been captured yet. The original top margin of the first bound row is
     * stored here and reused for every row except position 0.
     */
    private var defaultTopMargin = -1

    /**
     * Partial rebind path: any payload flips item.expand, swaps the arrow icon and toggles the
     * child list through HiddenAnimUtils. It repeats what the ivExpand click handler does without
     * rebinding the whole row.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: AppApplicationOptionsTreeE, payloads: MutableList<Any>) {
        if (item.expand) {
            item.expand = false
            helper.setImageResource(R.id.ivExpand, R.mipmap.nav_btn_arrow_white)
        } else {
            item.expand = true

            helper.setImageResource(R.id.ivExpand, R.mipmap.nav_btn_arrow_white_min)
        }
        HiddenAnimUtils.newInstance(mContext, helper.getView(R.id.listChild)).toggle()
    }

    override fun convert(helper: BaseViewHolder, item: AppApplicationOptionsTreeE) {
        val params = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
        if (defaultTopMargin < 0) defaultTopMargin = params.topMargin
        if (helper.layoutPosition == 0) {
            params.topMargin = 0
        } else {
            params.topMargin = defaultTopMargin
        }
        // The params are assigned back so the changed top margin is applied to the view.
        helper.itemView.layoutParams = params
        helper.setText(R.id.tvAppName, item.node.application_options_name)
                .addOnClickListener(R.id.ivSelectAll)
        if (item.node.application_options_icon_file.isNullOrEmpty()) {
            helper.setGone(R.id.ivType, false)
        } else {
            helper.setGone(R.id.ivType, true)
            GlideUtil.display(mContext, item.node.application_options_icon_file, helper.getView<ImageView>(R.id.ivType), 0)
        }
        GlideUtil.display(mContext, item.node.application_options_bg_file, helper.getView<ImageView>(R.id.ivBg), R.drawable.shape_blue_r20)

        // A new layout manager and child adapter are attached on every bind, so a recycled row
        // never keeps a previous group's leaves. Nested scrolling is turned off for the inner
        // list.
        val recyclerView = helper.getView<RecyclerView>(R.id.listChild)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapterAppChild = AdapterAppChild(item.leaves)
        // Toggles one leaf, then recomputes selectAll. For example, with 3 leaves of which 2 are
        // selected, tapping the third gives a count of 3, which equals the size of 3, so selectAll
        // becomes true and the filled icon is shown. Deselecting any leaf sets it back to false.
        adapterAppChild.setOnItemClickListener { _, _, position ->
            adapterAppChild.data[position].let { it.select = !it.select }
            if (getChildSelectedNumber(item.leaves) == item.leaves.size) {
                item.selectAll = true
                helper.setImageResource(R.id.ivSelectAll, R.mipmap.btn_option_select_white_pre)
            } else {
                item.selectAll = false
                helper.setImageResource(R.id.ivSelectAll, R.mipmap.btn_option_select_white)
            }
            onLv2ItemCallback?.onSelectChange()
            adapterAppChild.notifyItemChanged(position)
        }
        recyclerView.adapter = adapterAppChild
        recyclerView.isNestedScrollingEnabled = false

        // Visibility and icons are set from the entity flags on every bind because recycled views
        // keep the previous group's state.
        if (item.expand) {
            helper.setGone(R.id.listChild, true)
                    .setImageResource(R.id.ivExpand, R.mipmap.nav_btn_arrow_white_min)
        } else {
            helper.setGone(R.id.listChild, false)
                    .setImageResource(R.id.ivExpand, R.mipmap.nav_btn_arrow_white)
        }
        if (item.selectAll) {
            helper.setImageResource(R.id.ivSelectAll, R.mipmap.btn_option_select_white_pre)
        } else {
            helper.setImageResource(R.id.ivSelectAll, R.mipmap.btn_option_select_white)
        }

        // Sets every leaf to the opposite of the current selectAll, then redraws the whole child
        // list because any number of rows may have changed.
        helper.getView<ImageView>(R.id.ivSelectAll).setOnClickListener {
            if (item.selectAll) {
                selectAll(false, item.leaves)
                item.selectAll = false
                helper.setImageResource(R.id.ivSelectAll, R.mipmap.btn_option_select_white)
            } else {
                selectAll(true, item.leaves)
                item.selectAll = true
                helper.setImageResource(R.id.ivSelectAll, R.mipmap.btn_option_select_white_pre)
            }
            onLv2ItemCallback?.onSelectChange()
            adapterAppChild.notifyDataSetChanged()
        }
        helper.getView<ImageView>(R.id.ivExpand).setOnClickListener {
            if (item.expand) {
                item.expand = false
                helper.setImageResource(R.id.ivExpand, R.mipmap.nav_btn_arrow_white)
            } else {
                item.expand = true
                helper.setImageResource(R.id.ivExpand, R.mipmap.nav_btn_arrow_white_min)
            }
            HiddenAnimUtils.newInstance(mContext, recyclerView).toggle()
        }
    }

    /**
     * Counts the leaves whose select flag is set; an empty list gives 0.
     */
    private fun getChildSelectedNumber(list: List<AppApplicationOptionsTreeE>): Int {
        var selected = 0
        for (e in list) {
            if (e.select) {
                selected++
            }
        }
        return selected
    }

    /**
     * Sets every element to selectAll. The comparison only skips writes that would leave the value
     * unchanged.
     */
    private fun selectAll(selectAll: Boolean, data: List<AppApplicationOptionsTreeE>) {
        for (i in data.indices) {
            if (data[i].select != selectAll)
                data[i].select = selectAll
        }
    }

    /**
     * Called after any leaf selection change, whether from a single leaf tap or from the
     * select-all button, once the entity flags already hold the new state.
     */
    interface OnLv2ItemCallback {
        fun onSelectChange()
    }
}
