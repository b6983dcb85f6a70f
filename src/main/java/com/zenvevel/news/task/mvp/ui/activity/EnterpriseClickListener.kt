/*
 * Asks for confirmation in a dialog and, only when confirmed, clears the credit-rating condition
 * on the CompetitiveAssayActivity: eCompanyVo becomes a fresh RCompanyVo, the label is blanked,
 * the add icon and text return, data is cleared and the label row is hidden.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvevel.common.extension.gone
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.request.RCompanyVo

class EnterpriseClickListener(private val activity: CompetitiveAssayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtil.showAskDialog(activity.requireContext(), "移除信用评级条件?", object: DialogUtil.ConfirmListener {
            override fun onConfirm() {
                activity.eCompanyVo = RCompanyVo()
                // Each lookup uses view!!, so the confirm must fire while the host's view still
                // exists, or it throws.
                activity.view!!.findViewById<TextView>(R.id.tv_line_one).text = ""
                activity.view!!.findViewById<ImageView>(R.id.ivCompetitive).setBackgroundResource(R.mipmap.btn_tag_add)
                activity.clearData()
                activity.view!!.findViewById<TextView>(R.id.add).text = "添加"
                activity.view!!.findViewById<LinearLayout>(R.id.labelCl).gone()
            }
        })
    }
}
