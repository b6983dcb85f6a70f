/*
 * Declares an empty list-view and model pair with no members of its own.
 */
package com.zenvevel.news.videonews.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.jess.arms.mvp.IModel

interface VideoNewsContract {
    interface View : BaseListView

    interface Model : IModel
}
