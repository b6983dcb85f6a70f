/*
 * Lets the user pick an enterprise storage source from the presenter's loaded list. The pick is
 * shown in the storage field, becomes the filter's only sourceId, and triggers selectOne. If
 * nothing is loaded yet, the click only requests the list.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.R
import io.reactivex.functions.Consumer

class EnterpriseSourceClickConsumer(private val activity: CompetitiveAssayActivity) :
    Consumer<Any> {
    override fun accept(t: Any?) {
        AppLog.e("选择企业入库来源")
        // This check is also true when mPresenter is null, and then the request below does
        // nothing.
        if (activity.mPresenter?.getAchieveSourceList().isNullOrEmpty()){
            activity.mPresenter?.getAchieveSource("2", null)
        }else{
            val source = activity.mPresenter?.getAchieveSourceList()?.map { it.source_name }
            if (source != null) {
                activity.requireActivity().hideSoftKeyBord()
                // Dialog positions follow list order, so position 1 looks up the source_id of the
                // second loaded source.
                DialogUtil2.showSinglePickDialog(activity.requireContext(), "请选择来源", source) { select, position ->
                    val id = activity.mPresenter?.getAchieveSourceList()?.get(position)?.source_id
                    activity.view!!.findViewById<LinearLayout>(R.id.labelSource).visible()
                    activity.view!!.findViewById<TextView>(R.id.tv_competitive_assay_storage).text = select
                    activity.eCompanyVo = activity.eCompanyVo.copy(sourceId = listOf(id))
                    activity.selectOne()
                }
            }
        }
    }

}
