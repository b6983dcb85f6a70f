package com.zenvevel.news.main.mvp.ui.fragment

import com.zenvevel.news.entity.SubscriptionAccountLabelE

/**
 * This uses the same HIDDEN_COLUMN_NAMES test as MainFragmentSetLabelIsHidden, so both hide the same
 * labels.
 */
internal object MainFragmentSetSubscriptionDataIsHidden : (SubscriptionAccountLabelE) -> Boolean {
    override fun invoke(it: SubscriptionAccountLabelE): Boolean {
        return MainFragment.HIDDEN_COLUMN_NAMES.contains(it.label_name)
    }
}
