/*
 * Binds collected talent entries of three kinds, each with its own layout: view type 2, 1 and 3
 * map to the zhaogong, qiuzhi and banzhu layouts. convert first fills the views all three share
 * (selection icon, name, verification text, address) and then the fields of the row's own type. A
 * selection mode switched by showSelect redraws every row so the icons appear or disappear
 * together. Type 2 rows carry a call button that reports the phone, contact flag, doc_id and row
 * position through onCall.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.FlowTvLayout
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.RenCaiCollect
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterCollectRenCai: BaseMultiItemQuickAdapter<RenCaiCollect, BaseViewHolder>(mutableListOf()) {

    /**
     * Set by the screen that owns the list; left null, taps on the call button do nothing.
     */
    var onCall: ((tel: String, isContact: Int,doc_id: String,position: Int) -> Unit)? = null
    /**
     * The setter is private so the flag only changes through showSelect, which also redraws every
     * row.
     */
    var isShowSelect = false
        private set

    init {
        addItemType(2, R.layout.news_qw_item_rencai_collect_zhaogong)
        addItemType(1, R.layout.news_qw_item_rencai_collect_qiuzhi)
        addItemType(3, R.layout.news_qw_item_rencai_collect_banzhu)
    }

    fun showSelect(showSelect: Boolean) {
        this.isShowSelect = showSelect
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: RenCaiCollect?) {
        // Rows without info return before any view is set.
        if (null == item?.info) return

        // The shared views are set only for the three registered types; info getters take the view
        // type because one info class serves all three kinds.
        if (helper.itemViewType in 1..3) {
            helper.setGone(R.id.icSel, isShowSelect)
            // The icon shows the pressed image when item.isSel is true, else the plain one.
            helper.setImageResource(R.id.icSel, if (item.isSel) R.mipmap.btn_option_select_pre else R.mipmap.btn_option_select)
            helper.setText(R.id.tvName, item.info.getName(helper.itemViewType))
            helper.setText(R.id.tvShiMing, item.info.getShiMingStr(helper.itemViewType))
            helper.setText(R.id.tvAddress, item.info.getAddress(helper.itemViewType))
            helper.setGone(R.id.tvShiMing,item.info.showShiMing(helper.itemViewType))
        }

        when (helper.itemViewType) {
            2 -> {
                (helper.getView<FlowTvLayout>(R.id.flowTvLayout)).setNewData(item.info.getLabels())
                // The address block is shown only when workAddress holds non-blank text.
                helper.setGone(R.id.viewAddress, !(item.info.workAddress.isNullOrBlank()))

                // The call button is shown only with a non-blank telephone, which the !! below
                // depends on.
                helper.setGone(R.id.btnCall, !(item.info.telephone.isNullOrBlank()))

                RxView.clicks(helper.getView<View>(R.id.btnCall)).throttleFirst(500,TimeUnit.MILLISECONDS)
                        .subscribe({
                            // layoutPosition is read at tap time, so it gives the row's current
                            // place in the list.
                            onCall?.invoke(item.info.telephone!!, item.info.isContact, item.doc_id, helper.layoutPosition)
                        },{
                            it.printStackTrace()
                        })

            }
            1 -> {
                helper.setText(R.id.tvJs, item.info.personalProfile.defaultValue(""))
                helper.setText(R.id.tvGz, item.info.expectedSalary.defaultValue(""))
                helper.setText(R.id.tvGw, item.info.expectedPosition.defaultValue(""))
                helper.setText(R.id.tvHy, item.info.getActive(helper.itemViewType))
                // For a distance of 2.50 this reads "距您2.50Km"; toPlainString writes plain digits
                // rather than exponent form.
                helper.setText(R.id.tvDistance, "距您" + item.info.distance?.toPlainString() + "Km")
                // The activity label is shown only when activity is true; type 3 rows check active
                // instead.
                helper.setGone(R.id.tvHy, item.info.activity == true)
                helper.setGone(R.id.viewDistance, item.info.distance != null)
                // An empty URL falls back to the worker placeholder image.
                GlideUtil.display(mContext, item.info.imageUrl.defaultValue(""), helper.getView(R.id.img), R.mipmap.images_worker)
            }

            3 -> {
                GlideUtil.display(mContext, item.info.team_logo.defaultValue(""), helper.getView(R.id.img), R.mipmap.icon_banzu_def)

                helper.setText(R.id.tvJs, item.info.team_info.defaultValue(""))
                helper.setText(R.id.tvGw, item.info.team_type_name.defaultValue(""))
                helper.setText(R.id.tvHy, item.info.getActive(helper.itemViewType))
                helper.setText(R.id.tvDistance, "距您" + item.info.distance?.toPlainString() + "Km")
                helper.setGone(R.id.tvHy, item.info.active == true)
                helper.setGone(R.id.viewDistance, item.info.distance != null)
            }
        }
    }

}
