/*
 * Predicate that is true when a label's label_name appears in MainFragment.HIDDEN_COLUMN_NAMES, so
 * that label counts as hidden.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import com.zenvevel.news.entity.SubscriptionAccountLabelE

internal object MainFragmentSetLabelIsHidden : (SubscriptionAccountLabelE) -> Boolean {
    override fun invoke(it: SubscriptionAccountLabelE): Boolean {
        //需要隐藏的分类
        return MainFragment.HIDDEN_COLUMN_NAMES.contains(it.label_name)
    }

}
