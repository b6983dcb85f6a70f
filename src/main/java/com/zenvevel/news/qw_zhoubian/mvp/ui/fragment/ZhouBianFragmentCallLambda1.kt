/*
 * Runs the same confirm-then-query flow as ZhouBianFragmentCall2, but it takes the item id
 * directly and passes the caller's list position on to queryContact.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.tabLayout.SimpleTabLayout
import com.zenvevel.news.R

class ZhouBianFragmentCallLambda1(private val id:String, private val fragment: ZhouBianFragment, private val position:Int) : (Int?) -> Unit {

    override fun invoke(it: Int?) {
        if (it != null) {
            // The contact query runs only after the user confirms this tip.
            DialogUtil.showTellTip(fragment.requireContext(), "您今天免费查看电话次数还剩${it}次，用完每次查看将消耗50个积分，是否确认查看？") {
                // tab 0 -> type 1, tab 1 -> type 2, any other tab -> type 3
                fragment.presenter?.queryContact(id, fragment.requireView().findViewById<SimpleTabLayout>(R.id.tabLayout).currentTab.let { if(it == 0) 1 else if(it == 1) 2 else 3 }, position)
            }
        }else{
            // Reached when the count is null.
            ToastUtil.show(fragment.requireContext(), "获取电话失败")
        }
    }
}
