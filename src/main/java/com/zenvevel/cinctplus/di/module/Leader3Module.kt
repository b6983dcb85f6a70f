/*
 * Binds Leader3Contract.View to the view given at construction and Leader3Contract.Model to
 * Leader3Model; the fragment scope makes one component hand out a single instance of each.
 */
package com.zenvevel.cinctplus.di.module

import com.zenvevel.cinctplus.mvp.contract.Leader3Contract
import com.zenvevel.cinctplus.mvp.model.Leader3Model
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class Leader3Module(private val view: Leader3Contract.View) {
    @FragmentScope
    @Provides
    fun provideLeader3View(): Leader3Contract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideLeader3Model(model: Leader3Model): Leader3Contract.Model {
        return model
    }
}
