/*
 * Marker view and model types for LoginOut1 that add no methods.
 */
package com.zenvevel.news.logout.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface LoginOut1Contract {
    interface View : BaseView
    interface Model : IModel
}
