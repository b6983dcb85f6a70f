/*
 * Adds no members to BaseListView or IModel.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.jess.arms.mvp.IModel

interface InfrastructureEnterpriseContract {
    interface View : BaseListView
    interface Model : IModel
}
