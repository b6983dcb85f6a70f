/*
 * Lets an activity-scoped component inject the certificate-selection View given at construction,
 * with CertificateSelectModel standing behind the contract's Model interface.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CertificateSelectContract
import com.zenvevel.news.task.mvp.model.CertificateSelectModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CertificateSelectModule时,将View的实现类传入,以供Dagger注入
class CertificateSelectModule(private val view: CertificateSelectContract.View) {

    /**
     * Scoped, so each injection within one component gets this same View.
     */
    @ActivityScope
    @Provides
    fun provideCertificateSelectView(): CertificateSelectContract.View = view

    @ActivityScope
    @Provides
    fun provideCertificateSelectModel(model: CertificateSelectModel): CertificateSelectContract.Model = model
}
