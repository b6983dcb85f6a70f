/*
 * MVP contract for the choose screen that adds no methods to BaseView or IModel.
 */
package com.zenvevel.news.coupon.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface CouponChooseContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseView

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model : IModel
}
