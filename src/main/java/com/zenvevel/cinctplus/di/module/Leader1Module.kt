/*
 * Binds Leader1Contract.View to the view given at construction and Leader1Contract.Model to
 * Leader1Model; the fragment scope makes one component hand out a single instance of each.
 */
package com.zenvevel.cinctplus.di.module

import com.zenvevel.cinctplus.mvp.contract.Leader1Contract
import com.zenvevel.cinctplus.mvp.model.Leader1Model
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class Leader1Module(private val view: Leader1Contract.View) {
    @FragmentScope
    @Provides
    fun provideLeader1View(): Leader1Contract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideLeader1Model(model: Leader1Model): Leader1Contract.Model {
        return model
    }
}
