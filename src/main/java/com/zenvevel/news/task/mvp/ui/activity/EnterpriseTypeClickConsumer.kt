/*
 * Opens a picker with three type labels and turns the chosen one into the filter's beian code,
 * then calls selectOne.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.R
import io.reactivex.functions.Consumer

class EnterpriseTypeClickConsumer(private val activity: CompetitiveAssayActivity) : Consumer<Any> {
    override fun accept(t: Any?) {

        activity.requireActivity().hideSoftKeyBord()
        DialogUtil2.showSinglePickDialog(
                activity.requireContext(),
                "请选择类型",
                listOf("省内", "省外", "入省及省内")
        ) { select, position ->
                    activity.view!!.findViewById<TextView>(R.id.tv_competitive_assay_record_type).text =
                            select
                    // Picking 省外 sets beian to enter. 入省及省内, and any unexpected label, falls back
                    // to all.
                    activity.eCompanyVo = activity.eCompanyVo.copy(
                            beian = when (select) {
                                "省内" -> "local"
                                "省外" -> "enter"
                                "入省及省内" -> "all"
                                else -> "all"
                            }
                    )
                    activity.selectOne()
                }
    }

}
