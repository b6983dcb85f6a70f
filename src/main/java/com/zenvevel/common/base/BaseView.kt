package com.zenvevel.common.base

import com.jess.arms.mvp.IView

/**
 * The screens' common view: a message may also be given as a string resource.
 */
interface BaseView : IView {
    fun showMessage(msg: Int)
}
