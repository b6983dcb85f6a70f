/*
 * Groups Leader2's View and Model types; neither adds any members.
 */
package com.zenvevel.cinctplus.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface Leader2Contract {

    interface View : BaseView

    interface Model : IModel
}
