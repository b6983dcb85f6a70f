/*
 * Binds Leader4Contract.View to the view given at construction and Leader4Contract.Model to
 * Leader4Model; the fragment scope makes one component hand out a single instance of each.
 */
package com.zenvevel.cinctplus.di.module

import com.zenvevel.cinctplus.mvp.contract.Leader4Contract
import com.zenvevel.cinctplus.mvp.model.Leader4Model
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class Leader4Module(private val view: Leader4Contract.View) {
    @FragmentScope
    @Provides
    fun provideLeader4View(): Leader4Contract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideLeader4Model(model: Leader4Model): Leader4Contract.Model {
        return model
    }
}
