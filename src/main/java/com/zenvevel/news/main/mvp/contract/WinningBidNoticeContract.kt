/*
 * Empty view and model pair that adds nothing to its base interfaces.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface WinningBidNoticeContract {

    interface View : BaseView {}

    interface Model : IModel {}
}
