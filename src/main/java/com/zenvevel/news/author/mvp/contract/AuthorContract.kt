/*
 * Declares empty list-capable View and Model interfaces for an author screen.
 */
package com.zenvevel.news.author.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.jess.arms.mvp.IModel

interface AuthorContract {
    interface View : BaseListView {

    }

    interface Model : IModel {

    }
}
