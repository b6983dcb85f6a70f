/*
 * Declares empty View and Model interfaces that tie one screen to framework base types.
 */
package com.zenvevel.news.author.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface AttentionAndFansContract {
    interface View : BaseView {
    }

    interface Model : IModel {
    }
}
