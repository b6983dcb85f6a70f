package com.zenvevel.news.invoice.di.component

import com.zenvevel.news.invoice.di.module.SubAccountAddModule
import com.zenvevel.news.invoice.mvp.ui.activity.SubAccountAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 通过给注解 @Component( ) 指定 module 属性值, 以指定该 Component 使用到的 module,
 * 多个 module 中间用 {} 隔开, 如果该 Component 不需要 Module 可以不指定 module 属性
 */
@ActivityScope
@Component(modules = [(SubAccountAddModule::class)], dependencies = [(AppComponent::class)])
interface SubAccountAddComponent {

    fun inject(activity: SubAccountAddActivity)

}
