/*
 * Receives the remaining free phone-lookup count for one list item. With a count, it asks the user
 * to confirm and then queries the contact through the presenter; without one, it shows a failure
 * toast.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.tabLayout.SimpleTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.ZhouBianItem

class ZhouBianFragmentCall2(private val fragment: ZhouBianFragment, private val item: ZhouBianItem) : (Int?) -> Unit {

    override fun invoke(count: Int?) {
        if (count != null) {
            DialogUtil.showTellTip(fragment.requireContext(), "您今天免费查看电话次数还剩${count}次，用完每次查看将消耗50个积分，是否确认查看？") {
                // The presenter is nullable, so no query is sent when it is absent. The last
                // argument is fixed at -1, whereas ZhouBianFragmentCallLambda1 passes a real
                // position.
                fragment.presenter?.queryContact(
                    defaultValue(item.id, ""),
                    // tab 0 -> type 1, tab 1 -> type 2, any other tab -> type 3
                    fragment.requireView().findViewById<SimpleTabLayout>(R.id.tabLayout).currentTab.let {
                        if (it == 0) 1
                        else if (it == 1) 2
                        else 3
                    }, -1
                )
            }
        } else {
            // A null count is treated as a failed lookup, and no dialog is shown.
            ToastUtil.show(fragment.requireContext(), "获取电话失败")
        }

    }
}
