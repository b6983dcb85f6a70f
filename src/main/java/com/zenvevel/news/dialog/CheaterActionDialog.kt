/*
 * Shows a bottom dialog where the user picks actions from a list fetched through
 * QwNet.getCheaterAction and displayed as tags in flowLayout. Ids passed in preselect the matching
 * tags. A separate "no action" button is mutually exclusive with the tags. On confirm it hands
 * onNext either a single placeholder entry or the chosen CheaterActionE items.
 */
package com.zenvevel.news.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.zenvevel.common.base.BaseDialog1
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.CheaterActionE
import com.zenvevel.news.qwcls.QwNet
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.android.synthetic.main.news_dialog_cheater_action.*
import java.util.concurrent.TimeUnit

class CheaterActionDialog(ids: List<Int>? = null, val onNext: (List<CheaterActionE>) -> Unit = {}) : BaseDialog1() {

    init {
        // Stored as an ArrayList because the Bundle API only accepts ArrayList<Integer>; a null
        // list stays null.
        arguments = Bundle().apply { putIntegerArrayList("ids", ids?.let { ArrayList(it) }) }
    }
    val ids: List<Int>? get() = requireArguments().getIntegerArrayList("ids")

    private var data: List<CheaterActionE> = emptyList()

    override fun getLayout(): Int = R.layout.news_dialog_cheater_action

    override fun setGravity(): Int? = Gravity.BOTTOM

    override fun getStyle(): Int = R.style.DialogStyleBottom

    override fun setHeightPercent(): Float? = 0.7f

    override fun init(view: View, savedInstanceState: Bundle?) {
        QwNet.getCheaterAction(requireContext()) {
            // Blank actions are dropped here, so indexes in data line up one-to-one with the
            // labels given to flowLayout.
            data = it.filter { it.liar_action.isNullOrBlank().not() }
            val selPos = mutableListOf<Int>()
            ids?.apply {
                // Positions refer to the filtered list; for example, with ids [5, 9] and data ids
                // [9, 2, 5], selPos becomes [0, 2].
                data.forEachIndexed { index, cheaterActionE -> if (contains(cheaterActionE.liar_action_id)) selPos.add(index) }
            }
            flowLayout.setNewData1(data.map { defaultValue(it.liar_action, "") }, selPos)
        }
        // Choosing any tag turns "no action" off.
        flowLayout.setOnHasChooseListener { btnNoAction.isSelected = false }
        btnNoAction.apply {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // Turning "no action" on clears every tag; turning it off leaves the tags
                        // empty.
                        btnNoAction.isSelected = !btnNoAction.isSelected
                        if (btnNoAction.isSelected) flowLayout.clearSel()
                    }, {it.printStackTrace() })
        }
        btnSure.apply {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        val selPos = flowLayout.selData3
                        if (btnNoAction.isSelected.not() && selPos.isNullOrEmpty()) {
                            ToastUtil.show(requireContext(), "请选择")
                            return@subscribe
                        }
                        if (btnNoAction.isSelected) {
                            dismiss()
                            // The placeholder entry uses id 0.
                            onNext(listOf(CheaterActionE("无以下行为", 0)))
                        } else {
                            dismiss()
                            // The result keeps the order of data, not the order in which tags were
                            // tapped.
                            onNext(data.filterIndexed { index, _ -> selPos.contains(index) })
                        }
                    }, {it.printStackTrace() })
        }
    }

}
