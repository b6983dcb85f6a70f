/*
 * Declares an empty view and model pair that adds no members.
 */
package com.zenvevel.news.videonews.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface VideoNewsDetailContract {
    interface View : BaseView

    interface Model : IModel
}
