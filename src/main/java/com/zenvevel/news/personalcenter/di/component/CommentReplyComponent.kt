/*
 * Dagger component under FragmentScope that joins CommentReplyModule's bindings with those
 * AppComponent exposes and fills a CommentReplyFragment's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.CommentReplyModule
import com.zenvevel.news.personalcenter.mvp.ui.fragment.CommentReplyFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [CommentReplyModule::class], dependencies = [AppComponent::class])
interface CommentReplyComponent {
    fun inject(fragment: CommentReplyFragment)
}
