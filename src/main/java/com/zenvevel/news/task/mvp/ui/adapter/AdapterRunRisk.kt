/*
 * Binds risk records of four kinds to four row layouts. Each RunRiskE's item type picks the layout
 * registered in init and the matching branch in convert, which fills labelled text fields. Types 1
 * and 3 also tint a status badge with one of two shared colour filters. Every row forwards taps to
 * onClick with the record and its view type. onClick is read when the tap happens, not when the
 * row binds, so it may be set at any time.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.RunRiskE

class AdapterRunRisk : BaseMultiItemQuickAdapter<RunRiskE, BaseViewHolder>(emptyList()) {
    /**
     * SRC_IN draws the tint only where the badge drawable is opaque, so the badge
     * keeps its shape and takes on this colour.
     */
    private val have = PorterDuffColorFilter(Color.parseColor("#0041CF"), PorterDuff.Mode.SRC_IN)
    /**
     * Uses the same SRC_IN tinting as have; both filters are built once and reused on every badge
     * this adapter binds.
     */
    private val noHave = PorterDuffColorFilter(Color.parseColor("#FF039C"), PorterDuff.Mode.SRC_IN)

    /**
     * These view type numbers must match the item types the entities report and the branches in
     * convert; a type outside 0 to 3 gets no text set in convert.
     */
    init {
        addItemType(0, R.layout.news_item_run_risk1)
        addItemType(1, R.layout.news_item_run_risk2)
        addItemType(2, R.layout.news_item_run_risk3)
        addItemType(3, R.layout.news_item_run_risk4)
    }

    /**
     * Rows are recycled, so each branch writes its fields and the badge tint on every bind rather
     * than only when a value is present.
     */
    override fun convert(holder: BaseViewHolder, data: RunRiskE) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(
                    R.id.runRiskTitle,
                    "违法行为类型:${data.penalty_basis.ifBlankTo()}"
                )
                holder.setText(R.id.runRiskNumber, "${data.penalty_num.ifBlankTo()}")
                holder.setText(R.id.runRiskCom, "决定机关:${data.penalty.ifBlankTo()}")
                holder.setText(R.id.runRiskTime, "决定日期:${data.penalty_date.ifBlankTo()}")
            }

            1 -> {
                holder.setText(R.id.runRiskTitle, "出质股权数：${data.pledgorAmount.ifBlankTo()}")
                // An invalid status tints the badge with the "noHave" colour
                if (data.status?.trim().orEmpty() == "无效") {
                    holder.getView<TextView>(R.id.runRiskNo).background.colorFilter = noHave
                } else {
                    holder.getView<TextView>(R.id.runRiskNo).background.colorFilter = have
                }
                holder.setText(R.id.runRiskNo, "${data.status.ifBlankTo()}")
                holder.setText(R.id.textLine1, "出质人:${data.equalityPledgor.ifBlankTo()}")
                holder.setText(R.id.textLine2, "出质人证件号:${data.pledgorIdentityId.ifBlankTo()}")
                holder.setText(R.id.textLine3, "质权人:${data.equalityPawnee.ifBlankTo()}")
                holder.setText(R.id.textLine4, "质权人证件号:${data.equalityPawneeId.ifBlankTo()}")
                holder.setText(R.id.textLine5, "登记编号:${data.licenseNumber.ifBlankTo()}")
                holder.setText(R.id.textLine6, "登记日期:${data.issueDate.ifBlankTo()}")
            }

            2 -> {
                holder.setText(R.id.runRiskTitle, "${data.enterReason.ifBlankTo()}")
                holder.setText(R.id.textLine1, "做出决定机关:${data.authority.ifBlankTo()}")
                holder.setText(R.id.textLine2, "列入日期:${data.enterDate.ifBlankTo()}")
                // The removal label sits in its own view, so textLine3 receives the reason with no
                // prefix.
                holder.setText(R.id.remove, "移出原因:")
                holder.setText(R.id.textLine3, data.leaveReason.ifBlankTo())
                holder.setText(R.id.textLine4, "移出决定机关:${data.leaveAuthority.ifBlankTo()}")
                holder.setText(R.id.textLine5, "移出日期:${data.leaveDate.ifBlankTo()}")
            }

            3 -> {
                holder.setText(
                    R.id.runRiskTitle,
                    "被担保债权数额:${data.guaranteeClaimAmount.ifBlankTo()}"
                )
                // Follows the same rule as type 1: only a status matching 无效 after trimming takes
                // noHave, while null, blank or any other status takes have.
                if (data.status?.trim().orEmpty() == "无效") {
                    holder.getView<TextView>(R.id.runRiskHave).background.colorFilter = noHave
                } else {
                    holder.getView<TextView>(R.id.runRiskHave).background.colorFilter = have
                }
                holder.setText(R.id.runRiskHave, "${data.status.ifBlankTo()}")
                holder.setText(R.id.runRiskNumber, "${data.licenseNumber.ifBlankTo()}")
                holder.setText(R.id.runRiskCom, "登记机关:${data.issueAuthority.ifBlankTo()}")
                holder.setText(R.id.runRiskTime, "登记日期:${data.issueDate.ifBlankTo()}")
            }
        }
        // The listener is replaced on each bind so the lambda captures this row's current record;
        // the tag passed is the view type, 0 to 3, which lets the callback tell the record kind
        // apart.
        holder.itemView.setOnClickListener {
            onClick?.invoke(data, holder.itemViewType)
        }
    }

    var onClick: ((t: RunRiskE, tag: Int) -> Unit)? = null
}
