/*
 * Pairs a View and a Model that add no members to BaseView and IModel.
 */
package com.zenvevel.news.search.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

/**
 * 搜索
 */

interface SearchContract {
    interface View : BaseView

    interface Model : IModel
}
